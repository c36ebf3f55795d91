// Stand-in for the game (Minecraft 1.7.10): the screen size in GUI pixels and the GUI scale.
package net.minecraft.client.gui;

public class ScaledResolution {
	private final int width;
	private final int height;
	private final int scaleFactor;

	/**
	 * The game computes these from the window size and GUI setting.
	 */
	public ScaledResolution(int width, int height, int scaleFactor) {
		this.width = width;
		this.height = height;
		this.scaleFactor = scaleFactor;
	}

	public int func_78325_e() {
		return scaleFactor;
	}

	public int func_78326_a() {
		return width;
	}

	public int func_78328_b() {
		return height;
	}
}
