/*
 * Cancels lightning damage to players while Date.isThisDayShort() returns true; other entities and
 * other damage causes pass through unchanged.
 */
package de.welvitra.helloween.listeners;

import de.welvitra.helloween.utils.Date;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class EntityDamageListener implements Listener{
	
	@EventHandler
	public void onEntityDamage(EntityDamageEvent event){

		if(Date.isThisDayShort()){
			if(event.getEntity() instanceof Player){
				if(event.getCause() == EntityDamageEvent.DamageCause.LIGHTNING){
					event.setCancelled(true);
					return;
				}
			}
		}
	}

}
