/*
 * Loads the mod on the client with an existing config and checks that the scale is read and that
 * the greeting overlay replaces the game's list. It then loads again with no config and checks
 * that scale falls back to 1.0 and that the default is written out.
 */
package com.dallaNix.beautifulplayerlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BeautifulPlayerListTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	@Test
	public void loadingOnTheClientSubscribesTheOverlayAndReadsScale() throws Exception {
		File existing = folder.newFolder();
		// The file is named after the modid because the loader suggests configDir/modid.cfg.
		Files.write(new File(existing, "beautifulplayerlist.cfg").toPath(), "general {\n    S:scale=1.25\n}\n".getBytes("UTF-8"));
		TestGame.load(existing);
		assertEquals(1.25F, Config.scale, 0);
		
		TestGame.online("Steve");
		assertTrue(TestGame.frame().contains("Hello, Steve!"));
		assertTrue(TestGame.cancelled);
		
		File none = folder.newFolder();
		// Config.load overwrites the static scale, so this fresh folder resets it from 1.25 to the
		// default.
		TestGame.load(none);
		assertEquals(1.0F, Config.scale, 0);
		assertTrue(new String(Files.readAllBytes(new File(none, "beautifulplayerlist.cfg").toPath()), "UTF-8").contains("S:scale=1.0"));
	}
}
