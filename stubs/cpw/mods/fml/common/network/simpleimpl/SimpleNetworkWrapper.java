// Stand-in for Forge (FML): a mod's channel between the server and this one client. A message is
// written as its discriminator byte then its toBytes, and read back on the receiving side into a
// new message of the class with that discriminator, which goes to the handler registered for that side.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

public class SimpleNetworkWrapper {
	private final String name;
	private final Map<Integer, Class<? extends IMessage>> types = new HashMap<Integer, Class<? extends IMessage>>();
	private final Map<Class<? extends IMessage>, Integer> discriminators = new HashMap<Class<? extends IMessage>, Integer>();
	private final Map<Integer, IMessageHandler> clientHandlers = new HashMap<Integer, IMessageHandler>();

	public SimpleNetworkWrapper(String name) {
		this.name = name;
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
		types.put(discriminator, requestMessageType);
		discriminators.put(requestMessageType, discriminator);
		if (side == Side.CLIENT) {
			try {
				clientHandlers.put(discriminator, messageHandler.newInstance());
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** From the server to every client: here, the one client of this game. */
	@SuppressWarnings("unchecked")
	public void sendToAll(IMessage message) {
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(discriminators.get(message.getClass()));
		message.toBytes(buf);

		// Unlike FML, the message is read back and handled at once, on the sending thread, with no
		// network.
		int discriminator = buf.readByte();
		IMessageHandler handler = clientHandlers.get(discriminator);
		if (handler == null) {
			throw new IllegalStateException("channel " + name + " has no client handler for message " + discriminator);
		}
		try {
			IMessage received = types.get(discriminator).newInstance();
			received.fromBytes(buf);
			handler.onMessage(received, new MessageContext());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
