/*
 * When a living entity spawns while Date.isThisDayShort() returns true, this puts a pumpkin on its
 * head and strikes a visual-only lightning effect at its spawn location.
 */
package de.welvitra.helloween.listeners;

import de.welvitra.helloween.utils.Date;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;

public class EntitySpawnListener implements Listener{
	
	@EventHandler
	public void onEntitySpawn(EntitySpawnEvent event){

		// Only living entities carry equipment, so the cast to LivingEntity below depends on this
		// check.
		if(!(event.getEntity() instanceof Item) && event.getEntity() instanceof LivingEntity){
			final Entity entity = event.getEntity();

			if(Date.isThisDayShort()){
				EntityEquipment ee = ((LivingEntity)entity).getEquipment();
				ee.setHelmet(new ItemStack(Material.PUMPKIN));
				entity.getWorld().strikeLightningEffect(entity.getLocation());
				return;
			}

		}
	}

}
