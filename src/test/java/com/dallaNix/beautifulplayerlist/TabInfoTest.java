/*
 * Checks TabInfo's wire format end to end and on its own. A packet sent on the mod's channel shows
 * in the next drawn list, fromBytes reads exactly the bytes toBytes wrote, and a name sent twice
 * keeps the later entry.
 */
package com.dallaNix.beautifulplayerlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dallaNix.beautifulplayerlist.network.ClientTabInfoPacket;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TabInfoTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	@Test
	public void tabInfoSentOnTheChannelShowsInTheList() throws Exception {
		TestGame.load(folder.getRoot());
		TestGame.online("Steve", "Alex", "Notch");
		TabInfo info = new TabInfo(3, 20, 1234.5, 19.5F);
		info.addPlayer("Steve", "\u00A7a[VIP]", 10);
		info.addPlayer("Alex", "", 0);
		// The channel writes the discriminator and bytes, decodes them into a new packet and runs
		// the client handler at once, so the next frame already shows the info.
		BeautifulPlayerList.network.sendToAll(new ClientTabInfoPacket(info));
		
		String drawn = TestGame.frame();
		assertTrue(drawn.contains("\"Players: 3/20\""));
		// Balance is drawn with two decimals and TPS with one, so 1234.5 shows as 1234.50.
		assertTrue(drawn.contains("\"Balance: 1234.50\""));
		assertTrue(drawn.contains("\"TPS: 19.5\""));
		assertTrue(drawn.contains("\"\u00A7a[VIP]\u00A7r Steve\""));
		// Alex has an empty prefix and is drawn bare with no reset code; Notch has no entry at all
		// but is still listed.
		assertTrue(drawn.contains("\"Alex\""));
		assertTrue(drawn.contains("\"Notch\""));
	}
	
	@Test
	public void fromBytesReadsWhatToBytesWrote() {
		TabInfo sent = new TabInfo(7, 50, 99.75, 18.25F);
		// The non-ASCII prefix checks the UTF-8 round trip, and weight -1 checks that negative
		// weights survive.
		sent.addPlayer("Steve", "\u00A7c[\u00C4dmin]", 100);
		sent.addPlayer("Alex", "", -1);
		ByteBuf buf = Unpooled.buffer();
		sent.toBytes(buf);
		// A trailing int after the packet proves fromBytes consumes exactly its own bytes: reading
		// 42 back fails on any over-read or under-read.
		buf.writeInt(42);
		
		TabInfo received = new TabInfo();
		received.fromBytes(buf);
		assertEquals(42, buf.readInt());
		assertEquals(7, received.playerCount);
		assertEquals(50, received.playerLimit);
		assertEquals(99.75, received.balance, 0);
		assertEquals(18.25F, received.serverTps, 0);
		assertEquals("\u00A7c[\u00C4dmin]", received.getPlayer("Steve").prefix);
		assertEquals(100, received.getPlayer("Steve").weight);
		assertEquals("", received.getPlayer("Alex").prefix);
		assertEquals(-1, received.getPlayer("Alex").weight);
	}
	
	@Test
	public void aNameSentTwiceKeepsTheLaterEntry() {
		ByteBuf buf = Unpooled.buffer();
		new TabInfo(1, 1, 0, 20).toBytes(buf);
		// The test relies on the last four bytes written for a TabInfo with no players being its
		// entry count; this overwrites that count with 2.
		buf.writerIndex(buf.writerIndex() - 4).writeInt(2);
		for (String prefix : new String[] {"[Old]", "[New]"}) {
			ByteBufUtils.writeUTF8String(buf, "Steve");
			ByteBufUtils.writeUTF8String(buf, prefix);
			// Each entry is written as name, prefix, then weight as an int, matching addPlayer's
			// arguments.
			buf.writeInt(1);
		}
		TabInfo received = new TabInfo();
		received.fromBytes(buf);
		assertEquals("[New]", received.getPlayer("Steve").prefix);
	}
}
