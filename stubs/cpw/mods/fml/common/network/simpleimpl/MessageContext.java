// Stand-in for Forge (FML): where a message was received.
package cpw.mods.fml.common.network.simpleimpl;

public class MessageContext {
}
