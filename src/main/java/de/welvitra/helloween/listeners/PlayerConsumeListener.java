/*
 * Blocks drinking milk buckets while Date.isThisDayShort() returns true, cancelling the consume
 * and telling the player why, so effects such as the blindness given on join stay in place.
 */
package de.welvitra.helloween.listeners;

import de.welvitra.helloween.main.Halloween;
import de.welvitra.helloween.utils.Date;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;

public class PlayerConsumeListener implements Listener{
	
	@EventHandler
	public void onConsume(PlayerItemConsumeEvent event){
		Player player = event.getPlayer();
		
		if(Date.isThisDayShort()){
			if(event.getItem().getType() == Material.MILK_BUCKET){
				player.sendMessage(Halloween.prefix + "§cDu darfst am Halloween keine Effekte löschen!");
				event.setCancelled(true);
			}
		}
	}

}
