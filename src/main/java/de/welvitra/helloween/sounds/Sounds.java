/*
 * Plays fixed sound effects to one player at a time, each at that player's own location, so only
 * that player hears them. Each method picks a sound, volume and pitch, and the three random
 * methods choose a sound by index from the Sound enum. The class keeps no state, and every method
 * is static.
 */
package de.welvitra.helloween.sounds;

import java.util.Random;

import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class Sounds
{
	/**
	 * A volume above 1 widens the range at which the sound is heard, so 50 makes the door break
	 * sound carry very loudly.
	 */
	public static void playBreakDoorJumpScare(Player player)
	{
		player.playSound(player.getLocation(), Sound.ENTITY_ZOMBIE_BREAK_DOOR_WOOD, 50.0f, 1.5f);
	}

	
	
	public static void playOkey(Player player)
	{
		player.playSound(player.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 3.0f, 1.5f);
	}
	
	public static void playOpenInventory(Player player)
	{
		player.playSound(player.getLocation(), Sound.BLOCK_CHEST_OPEN, 3.0f, 1.5f);
	}

	public static void playCloseInventory(Player player)
	{
		player.playSound(player.getLocation(), Sound.BLOCK_CHEST_CLOSE, 3.0f, 1.5f);
	}
	
	public static void hitEntity(Player player)
	{
		player.playSound(player.getLocation(), Sound.BLOCK_END_PORTAL_SPAWN, 3.0f, 1.5f);
	}
	
	public static void herobrineSpawn(Player player)
	{
		player.playSound(player.getLocation(), Sound.ENTITY_GHAST_WARN, 3.0f, 1.5f);
	}
	
	public static void herobrineDeSpawn(Player player)
	{
		player.playSound(player.getLocation(), Sound.ENTITY_ENDERMEN_TELEPORT, 3.0f, 1.5f);
	}
	
	
	
	/**
	 * Pitch 1.3 plays the note higher than normal.
	 */
	public static void ring1(Player player)
	{
		//TING
		player.playSound(player.getLocation(), Sound.BLOCK_NOTE_PLING, 3.0f, 1.3f);
	}
	
	/**
	 * Same note as ring1 but passed a pitch of -1.
	 */
	public static void ring2(Player player)
	{
		//TING
		player.playSound(player.getLocation(), Sound.BLOCK_NOTE_PLING, 3.0f, -1);
	}
	
	
	
	
	
	/**
	 * nextInt(500) gives an index from 0 to 499 into Sound.values(), so the sound depends on the
	 * enum's declaration order. A new Random is made on each call.
	 */
	public static void randomSoundsBlockBreak(Player player)
	{
		player.playSound(player.getLocation(), Sound.values()[new Random().nextInt(500)], 1.0f, 1.0f);
	}
	
	public static void randomSoundsBlockPlace(Player player)
	{
		player.playSound(player.getLocation(), Sound.values()[new Random().nextInt(500)], 1.0f, 1.0f);
	}
	
	public static void randomSoundsIdle(Player player)
	{
		player.playSound(player.getLocation(), Sound.values()[new Random().nextInt(500)], 1.0f, 1.0f);
	}
	
	
	
	
	
	
	
	
	
	
	
	
	
	
}
