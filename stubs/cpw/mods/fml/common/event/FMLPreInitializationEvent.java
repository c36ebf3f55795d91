// Stand-in for Forge (FML): the first lifecycle event a mod gets.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
	private final File configurationFile;

	public FMLPreInitializationEvent(File configurationFile) {
		this.configurationFile = configurationFile;
	}

	/** config/<modid>.cfg */
	public File getSuggestedConfigurationFile() {
		return configurationFile;
	}
}
