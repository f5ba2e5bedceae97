package de.welvitra.helloween.listeners;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.event.Listener;

public class DayChangeListener implements Listener{

	// true while the world's time lies in the daytime tick range
	public static boolean isDay(String worldName){
		final Server server = Bukkit.getServer();
		final long time = server.getWorld(worldName).getTime();
		boolean worldDay;
		// Both bounds are exclusive, so tick 0 and ticks 12300 and above count as not day.
		if(time > 0 & time < 12300){
			worldDay = true;
			
		}else{
			worldDay = false;
		}
		return worldDay;
		
	}
}
