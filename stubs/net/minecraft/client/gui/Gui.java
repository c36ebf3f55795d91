// Stand-in for the game (Minecraft 1.7.10): reports each rectangle and text as a line, in screen
// coordinates after the GL11 scale, instead of drawing it.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

public class Gui {
	public static void func_73734_a(int left, int top, int right, int bottom, int color) {
		float s = GL11.scale;
		System.out.printf("rect (%.1f,%.1f)-(%.1f,%.1f) #%08X%n", left * s, top * s, right * s, bottom * s, color);
	}

	public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
		float s = GL11.scale;
		System.out.printf("text (%.1f,%.1f) %.1fpx #%08X \"%s\"%n", x * s, y * s, font.field_78288_b * s, color, text);
	}

	public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
		func_73731_b(font, text, x - font.func_78256_a(text) / 2, y, color);
	}
}
