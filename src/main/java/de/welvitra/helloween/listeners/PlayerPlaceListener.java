/*
 * Plays a sound from Sounds.randomSoundsBlockPlace to the player who places a block while
 * Date.isThisDayShort() returns true; the placement is never cancelled.
 */
package de.welvitra.helloween.listeners;

import de.welvitra.helloween.sounds.Sounds;
import de.welvitra.helloween.utils.Date;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class PlayerPlaceListener implements Listener{

	@EventHandler
	public void onPlaceBlock(BlockPlaceEvent event){

		final Player player = event.getPlayer();

		if(Date.isThisDayShort()){
			Sounds.randomSoundsBlockPlace(player);

		}
	}
}
