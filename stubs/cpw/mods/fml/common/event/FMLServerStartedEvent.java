// Stand-in for Forge (FML): a lifecycle event, once a server has started.
package cpw.mods.fml.common.event;

public class FMLServerStartedEvent {
}
