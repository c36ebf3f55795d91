// Stand-in for Forge (FML), playing the game's part: loads a mod as the game does, in one place
// that the example and the tests share.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartedEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class Loader {
	/** The loaded mods, whose asset domains I18n reads. */
	public static final List<String> MOD_IDS = new ArrayList<String>();

	/**
	 * Makes the @Mod class, fills each @SidedProxy field with a new proxy of the side, then calls
	 * each @Mod.EventHandler with its lifecycle event, in order: pre-init (with configDir/modid.cfg
	 * as the suggested configuration file), server starting, server started.
	 */
	public static Object load(Class<?> modClass, Side side, File configDir) throws Exception {
		String modid = modClass.getAnnotation(Mod.class).modid();
		if (!MOD_IDS.contains(modid)) {
			MOD_IDS.add(modid);
		}
		Object mod = modClass.newInstance();
		for (Field field : modClass.getFields()) {
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null) {
				field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
			}
		}
		// Unlike FML: no init or post-init events, and server events follow pre-init at once,
		// client too.
		Object[] events = {new FMLPreInitializationEvent(new File(configDir, modid + ".cfg")), new FMLServerStartingEvent(), new FMLServerStartedEvent()};
		for (Object event : events) {
			for (Method method : modClass.getMethods()) {
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(mod, event);
				}
			}
		}
		return mod;
	}
}
