/*
 * On any weather change while Date.isThisDayShort() returns true, turns on thunder in a world that
 * has no storm yet; stormy worlds are left alone.
 */
package de.welvitra.helloween.listeners;

import de.welvitra.helloween.utils.Date;

import org.bukkit.World;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

public class WeatherChangeListener implements Listener{
	
	@EventHandler
	public void onWeatherChange(WeatherChangeEvent event){
		World world = event.getWorld();
		if(Date.isThisDayShort()){
			if(!world.hasStorm()){
				world.setThundering(true);
			}
		}
	}

}
