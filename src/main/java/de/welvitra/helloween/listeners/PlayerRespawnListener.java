/*
 * On respawn while Date.isThisDayShort() returns true, hands the player to
 * Runners.waitingForRespawnPotion; nothing else about the respawn changes.
 */
package de.welvitra.helloween.listeners;

import de.welvitra.helloween.Runners.Runners;
import de.welvitra.helloween.utils.Date;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class PlayerRespawnListener implements Listener{

	@EventHandler
	public void onRespawn(PlayerRespawnEvent event){
		final Player player = event.getPlayer();

		if(Date.isThisDayShort()){
			Runners.waitingForRespawnPotion(player);
		}
	}
}
