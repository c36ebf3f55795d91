// Stand-in for the game (Minecraft 1.7.10): the player, reduced to the name it shows.
package net.minecraft.client.entity;

public class EntityClientPlayerMP {
	private final String name;

	public EntityClientPlayerMP(String name) {
		this.name = name;
	}

	public String getDisplayName() {
		return name;
	}
}
