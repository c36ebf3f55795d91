/*
 * Exercises the client tab handler through TestGame, which prints each rectangle, text and quad as
 * a line. The tests parse those lines to check the header, table and footer, when the game's list
 * is left alone, column layout, name truncation, texture cropping, ping icons and scaling.
 */
package com.dallaNix.beautifulplayerlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiPlayerInfo;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import com.dallaNix.beautifulplayerlist.utils.RenderUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ClientTabHandlerTest {
	/**
	 * Matches text drawn in grey #FF909090, which is how player names are drawn: group 1 is the x
	 * position, group 2 the text.
	 */
	private static final Pattern NAME = Pattern.compile("text \\(([\\d.]+),[\\d.]+\\) [\\d.]+px #FF909090 \"(.*)\"");
	
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	@Before
	public void load() throws Exception {
		TestGame.load(folder.getRoot());
		// ClientTabHandler is a singleton, so an empty TabInfo clears tab info that an earlier
		// test left behind.
		ClientTabHandler.getInstance().updateInfo(new TabInfo());
	}
	
	/** x and text of each name drawn */
	private static List<String[]> names(String drawn) {
		List<String[]> names = new ArrayList<String[]>();
		Matcher m = NAME.matcher(drawn);
		while (m.find()) {
			names.add(new String[] {m.group(1), m.group(2)});
		}
		return names;
	}
	
	@Test
	public void drawsHeaderTableAndFooterInsteadOfTheGamesList() {
		TestGame.online("Steve", "Notch");
		TabInfo info = new TabInfo(2, 10, 5, 20);
		info.addPlayer("Notch", "\u00A7c[Admin]", 1);
		ClientTabHandler.getInstance().updateInfo(info);
		
		String drawn = TestGame.frame();
		assertTrue(TestGame.cancelled);
		assertTrue(drawn.contains("\"Hello, Steve!\""));
		assertEquals("Steve", names(drawn).get(0)[1]);
		// The prefix is joined to the name with a reset code and a space.
		assertEquals("\u00A7c[Admin]\u00A7r Notch", names(drawn).get(1)[1]);
		assertTrue(drawn.contains("\"Players: 2/10\""));
		assertTrue(drawn.contains("\"Balance: 5.00\""));
		assertTrue(drawn.contains("\"TPS: 20.0\""));
		// val prints as domain:path, so splitting on the colon gives the asset path that must
		// exist on the classpath.
		for (Resource texture : new Resource[] {Resource.LABEL, Resource.STEVE}) {
			String[] location = texture.val.toString().split(":");
			assertTrue(drawn.contains("quad " + texture.val + " "));
			assertNotNull(getClass().getResource("/assets/" + location[0] + "/" + location[1]));
		}
	}
	
	@Test
	public void singlePlayerAndOtherElementsAreLeftAlone() {
		TestGame.online("Steve");
		assertEquals("", TestGame.frame(RenderGameOverlayEvent.ElementType.CHAT));
		assertFalse(TestGame.cancelled);
		
		// With singleplayer true, func_71356_B reports a single-player world; the handler then
		// draws nothing and leaves the event uncancelled.
		Minecraft.func_71410_x().singleplayer = true;
		assertEquals("", TestGame.frame());
		assertFalse(TestGame.cancelled);
	}
	
	@Test
	public void columnsFollowThePlayerCountAndShowNoMoreThan27() {
		// Each row holds players online, expected distinct name x positions (columns) and names
		// drawn: 9 gives 1 column, 10 gives 2, and 30 gives 3 columns with only 27 names.
		int[][] columnsAndShownByCount = {{9, 1, 9}, {10, 2, 10}, {30, 3, 27}};
		for (int[] expected : columnsAndShownByCount) {
			String[] online = new String[expected[0]];
			for (int i = 0; i < online.length; i++) {
				online[i] = "P" + i;
			}
			TestGame.online(online);
			List<String[]> names = names(TestGame.frame());
			List<Double> columns = new ArrayList<Double>();
			for (String[] name : names) {
				if (!columns.contains(Double.valueOf(name[0]))) {
					columns.add(Double.valueOf(name[0]));
				}
			}
			assertEquals(expected[1], columns.size());
			assertEquals(expected[2], names.size());
			// filled column by column
			for (int i = 0; i < names.size(); i++) {
				// Name i sits in column i / 9; for example, the tenth name (i = 9) opens the
				// second column.
				assertEquals(columns.get(i / 9), Double.valueOf(names.get(i)[0]));
			}
		}
	}
	
	@Test
	public void longNamesAreCutWithAnEllipsisWithoutSplittingAColourCode() {
		TestGame.online("Sir_Reginald_Longbottom", "Abcdefghijklm\u00A7aNOPQRS", "Steve");
		TabInfo info = new TabInfo();
		info.addPlayer("Abcdefghijklm\u00A7aNOPQRS", "\u00A7c[Admin]", 1);
		ClientTabHandler.getInstance().updateInfo(info);
		
		List<String[]> names = names(TestGame.frame());
		// The stub font counts 6 px per character and nothing for colour codes, so this
		// 23-character name is cut and ends with an ellipsis.
		assertTrue(names.get(0)[1].matches("Sir_Regi.*\u2026"));
		assertTrue(names.get(1)[1].endsWith("\u2026"));
		// Finds a section sign not followed by a valid format character, including one left at the
		// very end of the cut name.
		assertFalse(Pattern.compile("\u00A7(?![0-9a-fk-or])").matcher(names.get(1)[1]).find());
		assertEquals("Steve", names.get(2)[1]);
	}
	
	@Test
	public void aTextureRegionIsCroppedFrom256x256AtItsSize() {
		String drawn = TestGame.drawn(new Runnable() {
			public void run() {
				// Worked example: u 64 / 256 = 0.25 and v 32 / 256 = 0.125. The far corner is (64
				// + 16) / 256 = 0.3125 and (32 + 8) / 256 ≈ 0.1563, drawn from (10, 20) to (26,
				// 28).
				RenderUtils.drawResizedRect(10, 20, 64, 32, 16, 8);
			}
		});
		assertTrue(drawn.contains("(10.0,20.0 uv 0.2500,0.1250)-(26.0,28.0 uv 0.3125,0.1563)"));
	}
	
	@Test
	public void pingThresholdsPickTheIconRows() {
		int[] pings = {99, 100, 159, 160, 299, 300, 599, 600, 799, 800};
		List<GuiPlayerInfo> online = Minecraft.func_71410_x().func_147114_u().field_147303_b;
		online.clear();
		for (int ping : pings) {
			online.add(new GuiPlayerInfo("P" + ping, ping));
		}
		// Group 1 captures the top-left v coordinate of each quad drawn from the game's icons
		// texture.
		Matcher icon = Pattern.compile("quad minecraft:textures/gui/icons.png \\([\\d.]+,[\\d.]+ uv [\\d.]+,([\\d.]+)\\)").matcher(TestGame.frame());
		StringBuilder rows = new StringBuilder();
		while (icon.find()) {
			// Turns v back into a row: rows start at pixel 176 and are 8 pixels tall, so v = 184 /
			// 256 gives row 1.
			rows.append(Math.round((Double.parseDouble(icon.group(1)) * 256 - 176) / 8));
		}
		// Expected thresholds: below 100 ms gives row 0, 100–159 row 1, 160–299 row 2, 300–599 row
		// 3, 600–799 row 4, and 800 or more row 5.
		assertEquals("0112233445", rows.toString());
	}
	
	@Test
	public void aLargerScaleDrawsLarger() {
		TestGame.online("Steve");
		// The greeting is drawn in white, and its reported px is the font's 9-pixel line height
		// times the current GL scale.
		Pattern greeting = Pattern.compile("text \\([\\d.]+,[\\d.]+\\) ([\\d.]+)px #FFFFFFFF \"Hello");
		float[] heights = new float[2];
		float[] scales = {1.0F, 1.5F};
		for (int i = 0; i < 2; i++) {
			// Config.scale is set between frames without reloading the mod, so the handler must
			// read it at draw time.
			Config.scale = scales[i];
			Matcher m = greeting.matcher(TestGame.frame());
			assertTrue(m.find());
			heights[i] = Float.parseFloat(m.group(1));
		}
		assertEquals(1.5F, heights[1] / heights[0], 0.01F);
	}
}
