// Stand-in for the game (Minecraft 1.7.10): texts from the en_US.lang of each loaded mod's domain.
package net.minecraft.client.resources;

import cpw.mods.fml.common.Loader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class I18n {
	private static final Map<String, Properties> languages = new HashMap<String, Properties>();

	/** The key's text formatted with args; the key itself when no loaded domain has it. */
	public static String func_135052_a(String key, Object... args) {
		for (String domain : Loader.MOD_IDS) {
			String text = language(domain).getProperty(key);
			if (text != null) {
				return String.format(text, args);
			}
		}
		return key;
	}

	private static Properties language(String domain) {
		Properties lines = languages.get(domain);
		if (lines == null) {
			lines = new Properties();
			// Only en_US is read here; the game uses the selected language.
			InputStream in = I18n.class.getResourceAsStream("/assets/" + domain + "/lang/en_US.lang");
			if (in != null) {
				try {
					lines.load(new InputStreamReader(in, "UTF-8"));
					in.close();
				} catch (IOException e) {
					throw new RuntimeException(e);
				}
			}
			languages.put(domain, lines);
		}
		return lines;
	}
}
