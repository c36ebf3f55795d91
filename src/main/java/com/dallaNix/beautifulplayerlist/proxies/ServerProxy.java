/*
 * Adds nothing to the common pre-initialization, and overrides the server starting and started
 * hooks with empty bodies, so CommonProxy's versions of those hooks do not run here.
 */
package com.dallaNix.beautifulplayerlist.proxies;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartedEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

public class ServerProxy extends CommonProxy{

    @Override
    public void preInit(FMLPreInitializationEvent event)
    {
        super.preInit(event);
    }

    @Override
    public void serverStarting(FMLServerStartingEvent event)
    {

    }

    @Override
    public void serverStarted(FMLServerStartedEvent event)
    {

    }
}
