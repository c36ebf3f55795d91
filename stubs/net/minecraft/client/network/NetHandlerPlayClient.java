// Stand-in for the game (Minecraft 1.7.10): the connection to the server, reduced to its player list.
package net.minecraft.client.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiPlayerInfo;

public class NetHandlerPlayClient {
	/** The players the server says are online, in its order. */
	public List<GuiPlayerInfo> field_147303_b = new ArrayList<GuiPlayerInfo>();
}
