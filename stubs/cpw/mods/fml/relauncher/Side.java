// Stand-in for Forge (FML): the side code runs on.
package cpw.mods.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
