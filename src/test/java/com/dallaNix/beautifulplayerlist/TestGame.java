package com.dallaNix.beautifulplayerlist;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiPlayerInfo;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

/**
 * Plays the game's part in the tests: Steve on a server, the players online, the mod loaded on the
 * client side, and frames drawn while the list key is held.
 */
class TestGame {
	/**
	 * Set by each frame: true when a handler cancelled the event, so the game would not draw its
	 * own list.
	 */
	static boolean cancelled;
	
	static void load(File configDir) throws Exception {
		Minecraft.func_71410_x().field_71439_g = new EntityClientPlayerMP("Steve");
		// Minecraft is one shared instance, so a test that switched to single-player must not
		// leak.
		Minecraft.func_71410_x().singleplayer = false;
		Loader.load(BeautifulPlayerList.class, Side.CLIENT, configDir);
	}
	
	/** Names online, each with a ping of 50. */
	static void online(String... names) {
		List<GuiPlayerInfo> online = Minecraft.func_71410_x().func_147114_u().field_147303_b;
		// Replaces the list, so each call sets exactly the names online.
		online.clear();
		for (String name : names) {
			online.add(new GuiPlayerInfo(name, 50));
		}
	}
	
	/** Runs draw; returns what it drew. */
	static String drawn(Runnable draw) {
		PrintStream out = System.out;
		ByteArrayOutputStream drawn = new ByteArrayOutputStream();
		// Stubs report draws on System.out; the finally restores it even when drawing throws.
		System.setOut(new PrintStream(drawn));
		try {
			draw.run();
		} finally {
			System.setOut(out);
		}
		return drawn.toString();
	}
	
	/** Posts the overlay event for element, as the game does each frame; returns what was drawn. */
	static String frame(final RenderGameOverlayEvent.ElementType element) {
		return drawn(new Runnable() {
			public void run() {
				cancelled = MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(element, new ScaledResolution(427, 240, 2)));
			}
		});
	}
	
	static String frame() {
		return frame(RenderGameOverlayEvent.ElementType.PLAYER_LIST);
	}
}
