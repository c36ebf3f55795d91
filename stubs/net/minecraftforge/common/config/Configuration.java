// Stand-in for Forge: a mod's settings file, read when made and written by save(), as lines
// "S:name=value" inside "category { }" blocks, each with its comment above it.
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
	public static final String CATEGORY_GENERAL = "general";

	private final File file;
	/** category, then name, then its value and comment */
	private final Map<String, Map<String, String[]>> categories = new LinkedHashMap<String, Map<String, String[]>>();

	public Configuration(File file) {
		this.file = file;
		if (!file.exists()) {
			return;
		}
		try {
			BufferedReader reader = new BufferedReader(new FileReader(file));
			String category = null;
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				line = line.trim();
				if (line.endsWith("{")) {
					category = line.substring(0, line.length() - 1).trim();
				} else if (line.equals("}")) {
					// Nested blocks are not tracked: any "}" ends the current category, so lines
					// after an inner block's end are skipped, whereas Forge keeps child categories
					// inside their parent.
					category = null;
				} else if (category != null && line.contains("=") && !line.startsWith("#")) {
					// The name is taken as is between ':' and '=', with no handling of quoted
					// names as Forge does.
					String name = line.substring(line.indexOf(':') + 1, line.indexOf('='));
					category(category).put(name, new String[] {line.substring(line.indexOf('=') + 1), ""});
				}
			}
			reader.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** Reads a value, writing the default in when it is missing, kept within min..max. */
	public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment) {
		String[] property = category(category).get(name);
		if (property == null) {
			property = new String[] {Float.toString(defaultValue), ""};
			category(category).put(name, property);
		}
		float value = defaultValue;
		try {
			value = Float.parseFloat(property[0]);
		} catch (NumberFormatException e) {
			// not a number: the default is used
		}
		property[1] = comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]";
		return Math.max(minValue, Math.min(maxValue, value));
	}

	public void save() {
		try {
			file.getAbsoluteFile().getParentFile().mkdirs();
			PrintWriter writer = new PrintWriter(file);
			writer.println("# Configuration file");
			for (Map.Entry<String, Map<String, String[]>> category : categories.entrySet()) {
				writer.println();
				writer.println(category.getKey() + " {");
				for (Map.Entry<String, String[]> property : category.getValue().entrySet()) {
					writer.println("    # " + property.getValue()[1]);
					writer.println("    S:" + property.getKey() + "=" + property.getValue()[0]);
				}
				writer.println("}");
			}
			writer.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private Map<String, String[]> category(String name) {
		Map<String, String[]> category = categories.get(name);
		if (category == null) {
			category = new LinkedHashMap<String, String[]>();
			categories.put(name, category);
		}
		return category;
	}
}
