/*
 * Setup shared by both sides. preInit loads Config first, then opens the mod's channel and
 * registers ClientTabInfoPacket with its handler for the client side. The two server hooks do
 * nothing here.
 */
package com.dallaNix.beautifulplayerlist.proxies;

import com.dallaNix.beautifulplayerlist.BeautifulPlayerList;
import com.dallaNix.beautifulplayerlist.Config;
import com.dallaNix.beautifulplayerlist.network.ClientTabInfoPacket;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartedEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

public class CommonProxy {

    public void preInit(FMLPreInitializationEvent event)
    {
        Config.load(event.getSuggestedConfigurationFile());
        
        // The channel must exist before registerMessage. Without registration, a later sendToAll
        // finds no client handler and throws IllegalStateException.
        BeautifulPlayerList.network = NetworkRegistry.INSTANCE.newSimpleChannel(BeautifulPlayerList.MODID);
        // Discriminator 0 tags this packet on the wire, so any other message on this channel needs
        // a different number.
        BeautifulPlayerList.network.registerMessage(ClientTabInfoPacket.Handler.class, ClientTabInfoPacket.class, 0, Side.CLIENT);
    }

    public void serverStarting(FMLServerStartingEvent event)
    {

    }

    public void serverStarted(FMLServerStartedEvent event)
    {

    }
}
