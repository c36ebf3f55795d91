/*
 * Holds one player's list prefix and weight; toString prints both for TabInfo.serialize.
 */
package com.dallaNix.beautifulplayerlist;

public class TabInfoPlayer {
	public String prefix;
	public int weight;

	public TabInfoPlayer(String prefix, int weight) {
    	this.prefix = prefix;
    	this.weight = weight;
    }

	@Override
	public String toString() {
		return String.format("{prefix=\"%s\", weight=%d}", prefix, weight);
	}
	
}
