// Stand-in for the game (Minecraft 1.7.10): the font, 6 pixels a character and 9 a line.
package net.minecraft.client.gui;

public class FontRenderer {
	public int field_78288_b = 9;

	/** Width of a text in pixels; a colour code (the section sign and the next char) has none. */
	public int func_78256_a(String text) {
		int width = 0;
		for (int i = 0; i < text.length(); i++) {
			if (text.charAt(i) == '\u00A7') {
				i++;
			} else {
				// Every character is 6 wide here; the game's widths vary.
				width += 6;
			}
		}
		return width;
	}
}
