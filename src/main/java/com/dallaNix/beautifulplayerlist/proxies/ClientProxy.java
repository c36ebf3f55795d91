/*
 * Registers the shared ClientTabHandler on the Forge event bus during pre-initialization, so it
 * receives events on the client, and then runs the common pre-init steps.
 */
package com.dallaNix.beautifulplayerlist.proxies;

import com.dallaNix.beautifulplayerlist.ClientTabHandler;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy {
    private ClientTabHandler clientTabHandler = ClientTabHandler.getInstance();

    @Override
    public void preInit(FMLPreInitializationEvent event)
    {
        MinecraftForge.EVENT_BUS.register(this.clientTabHandler);
        super.preInit(event);
    }
}
