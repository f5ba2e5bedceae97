package de.welvitra.helloween.listeners;

import de.welvitra.helloween.sounds.Sounds;
import de.welvitra.helloween.utils.Date;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class EntityHitListener implements Listener{

	@EventHandler
	public void onEntityHit(EntityDamageByEntityEvent event){

		// A player who hits an entity hears Sounds.hitEntity, only while Date.isThisDayShort() holds.
		if(Date.isThisDayShort()){
			if(event.getDamager() instanceof Player){
				Sounds.hitEntity((Player)event.getDamager());
			}
		}
	}

}
