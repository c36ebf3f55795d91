/*
 * Lists the textures the overlay binds. Constants built from a name alone use the
 * BeautifulPlayerList.MODID domain and size zero, while ICONS gives its 256x256 size for atlas
 * coordinates.
 */
package com.dallaNix.beautifulplayerlist;

import net.minecraft.util.ResourceLocation;

public enum Resource {
	LABEL("textures/gui/label.png"),
	STEVE("textures/gui/steve.png"),
	ICONS("minecraft", "textures/gui/icons.png", 256, 256)
	;
	
	public ResourceLocation val;
	public int width;
	public int height;
	
	Resource(String name) {
		this(BeautifulPlayerList.MODID, name);
	}
	
	Resource(String name, int width, int height) {
		this(BeautifulPlayerList.MODID, name, width, height);
	}
	
	Resource(String domain, String name) {
		this(domain, name, 0, 0);
	}
	
	Resource(String domain, String name, int width, int height) {
		this.val = new ResourceLocation(domain, name);
		this.width = width;
		this.height = height;
	}
}
