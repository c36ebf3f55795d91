/*
 * Holds the server-side values the overlay shows: player count and limit, balance, TPS, and a map
 * from player name to TabInfoPlayer. fromBytes and toBytes read and write the same field order, so
 * they must change together. ClientTabHandler receives the whole object through updateInfo and
 * looks up name prefixes with getPlayer.
 */
package com.dallaNix.beautifulplayerlist;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Iterator;

public class TabInfo {
	protected int playerCount;
    protected int playerLimit;
    protected double balance;
    protected float serverTps;
    protected HashMap<String, TabInfoPlayer> players;
    
    public TabInfo() {
    	this.players = new  HashMap<String, TabInfoPlayer>();
    }
    
    public TabInfo(int playerCount, int playerLimit, double balance, float serverTps) {
        this.playerCount = playerCount;
        this.playerLimit = playerLimit;
        this.balance = balance;
        this.serverTps = serverTps;
        this.players = new HashMap<String, TabInfoPlayer>();
    }
    
    /**
     * Wire order is int count, int limit, double balance, float TPS, int n, then n entries of
     * name, prefix and int weight.
     */
    public void fromBytes(ByteBuf buf) {
    	this.playerCount = buf.readInt();
        this.playerLimit = buf.readInt();
        this.balance = buf.readDouble();
        this.serverTps = buf.readFloat();
        
        int playersN = buf.readInt();
        String name;
        String prefix;
        int weight;
        
        // Entries are added to the existing map without clearing it, and a repeated name replaces
        // the earlier entry.
        for(int i = 0; i < playersN; i++) {
        	name = ByteBufUtils.readUTF8String(buf);
        	prefix = ByteBufUtils.readUTF8String(buf);
            weight = buf.readInt();
        	addPlayer(name, prefix, weight);
        }
    }
    
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.playerCount);
        buf.writeInt(this.playerLimit);
        buf.writeDouble(this.balance);
        buf.writeFloat(this.serverTps);
        
        String name;
        TabInfoPlayer player;
        
        int playersN = this.players.size();
        buf.writeInt(playersN);
        
        // HashMap iteration order is unspecified, so the order of players on the wire can vary,
        // but readers rebuild a keyed map.
        Iterator<String> iter = this.players.keySet().iterator();
        while (iter.hasNext()) {
        	name = iter.next();
        	player = this.players.get(name);
        	ByteBufUtils.writeUTF8String(buf, name);
            ByteBufUtils.writeUTF8String(buf, player.prefix.toString());
            buf.writeInt(player.weight);
        }
    }
    
    public void addPlayer(String name, String prefix, int weight) {
    	TabInfoPlayer player = new TabInfoPlayer(prefix, weight);
    	this.players.put(name, player);
    }
    
    public void addPlayer(String name, TabInfoPlayer player) {
    	this.players.put(name, player);
    }
    
    /**
     * Stores the given map itself, so later changes to it are seen here.
     */
    public void setPlayers(HashMap<String, TabInfoPlayer> players) {
    	this.players = players;
    }
    
    public TabInfoPlayer getPlayer(String login) {
    	return this.players.get(login);
    }
    
    /**
     * Builds a readable text form; players are printed through TabInfoPlayer.toString.
     */
    public String serialize() {
    	StringBuilder sb = new StringBuilder();
    	
    	sb.append("playerCount=");
    	sb.append(this.playerCount);
    	sb.append(", playerLimit=");
    	sb.append(this.playerLimit);
    	sb.append(", balance=");
    	sb.append(this.balance);
    	sb.append(", serverTps=");
    	sb.append(this.serverTps);
    	sb.append(", players=");
    	sb.append(this.players.toString());
    	
    	return sb.toString();
    }
}
