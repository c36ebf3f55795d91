// Stand-in for Forge (FML): a lifecycle event, as a server starts.
package cpw.mods.fml.common.event;

public class FMLServerStartingEvent {
}
