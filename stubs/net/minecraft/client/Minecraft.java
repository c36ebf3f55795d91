// Stand-in for the game (Minecraft 1.7.10): the running game, with only what the mod uses.
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.profiler.Profiler;

public class Minecraft {
	private static final Minecraft theMinecraft = new Minecraft();

	public FontRenderer field_71466_p = new FontRenderer();
	public Profiler field_71424_I = new Profiler();
	public TextureManager field_71446_o = new TextureManager();
	public EntityClientPlayerMP field_71439_g;
	private NetHandlerPlayClient netHandler = new NetHandlerPlayClient();

	/** Set up by the example: true in a single-player world, false on a server. */
	public boolean singleplayer;

	public static Minecraft func_71410_x() {
		return theMinecraft;
	}

	/**
	 * The game derives this from its integrated server, not a flag.
	 */
	public boolean func_71356_B() {
		return singleplayer;
	}

	public NetHandlerPlayClient func_147114_u() {
		return netHandler;
	}
}
