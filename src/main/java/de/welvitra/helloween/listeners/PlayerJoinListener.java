/*
 * On join while Date.isThisDayShort() returns true, gives the player level-5 blindness for 999999
 * ticks (about 13.9 hours), shows a title for 80+180+80 ticks (17 seconds) and calls
 * Utils.setAllWorldsToRaining.
 */
package de.welvitra.helloween.listeners;

import de.welvitra.helloween.utils.Date;
import de.welvitra.helloween.utils.Utils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlayerJoinListener implements Listener{
	
	@EventHandler
	public void onJoin(PlayerJoinEvent event){
		Player player = event.getPlayer();

		if(Date.isThisDayShort()){
			player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 999999, 4));
			player.sendTitle("§6§lHalloween", "§eHappy Halloween!", 80, 180, 80);
			Utils.setAllWorldsToRaining();
		}
	}

}
