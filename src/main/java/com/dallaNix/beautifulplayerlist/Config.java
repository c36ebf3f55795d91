/*
 * Reads the player-list scale from the suggested Forge config file into a static field that
 * drawing code reads.
 */
package com.dallaNix.beautifulplayerlist;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class Config {
	/**
	 * Size of the player list, 1 being the default.
	 */
	public static float scale = 1.0F;
	
	public static void load(File file) {
		Configuration config = new Configuration(file);
		// The default is 1.0, with a minimum of 0.5 and a maximum of 1.5.
		scale = config.getFloat("scale", Configuration.CATEGORY_GENERAL, 1.0F, 0.5F, 1.5F, "Size of the player list");
		// Saving writes the file even when it was missing, so the default appears in it.
		config.save();
	}
}
