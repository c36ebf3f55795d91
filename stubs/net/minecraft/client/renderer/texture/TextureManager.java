// Stand-in for the game (Minecraft 1.7.10): keeps which texture is bound for the next quads.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	/** The texture bound last; Tessellator names it in what it reports. */
	public ResourceLocation bound;

	public void func_110577_a(ResourceLocation location) {
		bound = location;
	}
}
