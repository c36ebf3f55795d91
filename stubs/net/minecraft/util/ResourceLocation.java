// Stand-in for the game (Minecraft 1.7.10): names the file assets/<domain>/<path>.
package net.minecraft.util;

/**
 * Unlike the game's class, this one defines no equals or hashCode.
 */
public class ResourceLocation {
	private final String domain;
	private final String path;

	public ResourceLocation(String domain, String path) {
		this.domain = domain;
		this.path = path;
	}

	@Override
	public String toString() {
		return domain + ":" + path;
	}
}
