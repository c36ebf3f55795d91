// Stand-in for Forge (FML): a string in a ByteBuf, as its UTF-8 length then its bytes.
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.Charset;

public class ByteBufUtils {
	private static final Charset UTF8 = Charset.forName("UTF-8");

	public static String readUTF8String(ByteBuf buf) {
		byte[] bytes = new byte[buf.readInt()];
		buf.readBytes(bytes);
		return new String(bytes, UTF8);
	}

	public static void writeUTF8String(ByteBuf buf, String string) {
		byte[] bytes = string.getBytes(UTF8);
		// Length as a 4-byte int here; FML writes a varint.
		buf.writeInt(bytes.length);
		buf.writeBytes(bytes);
	}
}
