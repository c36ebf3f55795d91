// Stand-in for the game (Minecraft 1.7.10): a screen; it draws through Gui.
package net.minecraft.client.gui;

public class GuiScreen extends Gui {
}
