// The example: plays the game's part around the mod (Minecraft 1.7.10 with Forge, through the
// stand-ins in stubs/). It connects player Steve to a server with a dozen players online, loads the
// mod, has the server send tab info on the mod's channel, then holds the list key for one frame.
package example;

import com.dallaNix.beautifulplayerlist.BeautifulPlayerList;
import com.dallaNix.beautifulplayerlist.TabInfo;
import com.dallaNix.beautifulplayerlist.network.ClientTabInfoPacket;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiPlayerInfo;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

public class Example {
	public static void main(String[] args) throws Exception {
		// The game: Steve on a server
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71439_g = new EntityClientPlayerMP("Steve");
		mc.singleplayer = false;
		String[] names = {"Steve", "Alex", "Notch", "Herobrine", "Sir_Reginald_Longbottom", "Jeb", "Dinnerbone", "Grumm", "Kappa", "Miner49er", "Creeper", "Enderman"};
		int[] pings = {42, 120, 250, 450, 700, 950, 15, 99, 100, 160, 300, 800};
		List<GuiPlayerInfo> online = mc.func_147114_u().field_147303_b;
		for (int i = 0; i < names.length; i++) {
			online.add(new GuiPlayerInfo(names[i], pings[i]));
		}

		// The game loads the mod on the client side
		Loader.load(BeautifulPlayerList.class, Side.CLIENT, new File("target/config"));

		// The server sends its tab info
		TabInfo info = new TabInfo(names.length, 50, 1234.5, 19.8F);
		info.addPlayer("Steve", "\u00A7a[VIP]", 10);
		info.addPlayer("Notch", "\u00A7c\u00A7l[Admin]", 100);
		info.addPlayer("Sir_Reginald_Longbottom", "\u00A7e[Knight]", 20);
		info.addPlayer("Alex", "", 0);
		BeautifulPlayerList.network.sendToAll(new ClientTabInfoPacket(info));

		// The player holds the list key: the game posts this before drawing its own list
		boolean cancelled = MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(RenderGameOverlayEvent.ElementType.PLAYER_LIST, new ScaledResolution(427, 240, 2)));
		System.out.println(cancelled ? "The game's own player list was replaced." : "The game drew its own player list.");
	}
}
