// Stand-in for the game (Minecraft 1.7.10): one entry of the server's player list.
package net.minecraft.client.gui;

public class GuiPlayerInfo {
	public final String field_78831_a;
	public int field_78829_b;

	public GuiPlayerInfo(String name, int ping) {
		this.field_78831_a = name;
		this.field_78829_b = ping;
	}
}
