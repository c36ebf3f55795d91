/*
 * Entry class of the mod: the loader creates it, fills the static proxy with the client or server
 * proxy for the running side, then calls the three handlers in lifecycle order. Each handler only
 * forwards its event to that proxy, so the side-specific work lives in the proxy classes. The
 * static network channel is null until the proxy's preInit opens it.
 */
package com.dallaNix.beautifulplayerlist;

import com.dallaNix.beautifulplayerlist.proxies.CommonProxy;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartedEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = BeautifulPlayerList.MODID)
public class BeautifulPlayerList {
	/**
	 * MODID also names the network channel, the suggested config file (modid.cfg) and the asset
	 * domain that the loader records.
	 */
	public static final String MODID = "beautifulplayerlist";
	
	public static final Logger LOG = LogManager.getLogger(MODID);
	
	/**
	 * The mod's channel; server-side code sends ClientTabInfoPacket on it.
	 */
	public static SimpleNetworkWrapper network;
	
	@SidedProxy(clientSide = "com.dallaNix.beautifulplayerlist.proxies.ClientProxy", serverSide = "com.dallaNix.beautifulplayerlist.proxies.ServerProxy")
	public static CommonProxy proxy;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// proxy must already be filled by the loader before this handler runs, or this call throws
		// NullPointerException.
		proxy.preInit(event);
	}
	
	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event) {
		proxy.serverStarting(event);
	}
	
	@Mod.EventHandler
	public void serverStarted(FMLServerStartedEvent event) {
		proxy.serverStarted(event);
	}
}
