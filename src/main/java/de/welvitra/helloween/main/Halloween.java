/*
 * Boots the Halloween plugin: when the server enables it, it stores itself in a static field,
 * binds its two chat commands to their executors, registers its event listeners and starts the
 * scheduled runners. The static fields hold the shared message prefix and the Halloween date with
 * its pattern, which Date.isThisDayShort compares against today's date.
 */
package de.welvitra.helloween.main;

import de.welvitra.helloween.Runners.Runners;
import de.welvitra.helloween.commands.HalloweenCMD;
import de.welvitra.helloween.commands.HalloweenStartCMD;
import de.welvitra.helloween.listeners.EntityDamageListener;
import de.welvitra.helloween.listeners.EntityHitListener;
import de.welvitra.helloween.listeners.EntitySpawnListener;
import de.welvitra.helloween.listeners.PlayerBreakListener;
import de.welvitra.helloween.listeners.PlayerConsumeListener;
import de.welvitra.helloween.listeners.PlayerInteractListener;
import de.welvitra.helloween.listeners.PlayerJoinListener;
import de.welvitra.helloween.listeners.PlayerPlaceListener;
import de.welvitra.helloween.listeners.PlayerRespawnListener;
import de.welvitra.helloween.listeners.WeatherChangeListener;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Halloween extends JavaPlugin
{

	/**
	 * Stays null until onEnable runs, so getInstance returns null before the plugin is enabled.
	 */
	public static Halloween instance;

	public static Halloween getInstance()
	{
		return instance;
	}

	/**
	 * The § codes are Minecraft colour and format codes: yellow bold for the label, then white for
	 * the text that follows.
	 */
	public static String prefix = "§e§lHalloween: §f";
	/**
	 * Must match dateFormat exactly, because Date.isThisDateValid formats today's date with that
	 * pattern and compares the two strings.
	 */
	public static String date = "31/10/2020";
	public static String dateFormat = "dd/MM/yyyy";
	
	
	public void onEnable()
	{
		
		
		// Set before the commands, listeners and runners below are created, so that code run from
		// them can already reach this plugin through getInstance.
		instance = this;
		
		
		registerCommands();
		registerEvents();
		
		startRunners();
		

		
	}
	
	public void onDisable()
	{
		
	}
	
	public void registerEvents()
	{
		
		PluginManager pm = getServer().getPluginManager();

		pm.registerEvents(new PlayerBreakListener(), this);
		pm.registerEvents(new WeatherChangeListener(), this);
		pm.registerEvents(new PlayerJoinListener(), this);
		pm.registerEvents(new PlayerRespawnListener(), this);
		pm.registerEvents(new PlayerPlaceListener(), this);
		pm.registerEvents(new EntityHitListener(), this);
		pm.registerEvents(new EntitySpawnListener(), this);
		pm.registerEvents(new PlayerInteractListener(), this);
		pm.registerEvents(new PlayerConsumeListener(), this);
        pm.registerEvents(new EntityDamageListener(), this);



       
	}
	
	public void startRunners()
	{
		Runners.messageSender();
		Runners.jumpScares();
		Runners.idleSounds();
		Runners.playerHaveEffects();
		Runners.checkDayTime();

		// Called after the other runners.
		Runners.SpawnNPC(); //FOR NPC
	}
	
	public void registerCommands()
	{
		// Both command names must be declared in the plugin.yml, otherwise getCommand returns null
		// here.
		getCommand("halloweenstart").setExecutor(new HalloweenStartCMD());
		getCommand("halloween").setExecutor(new HalloweenCMD());
	}
	
	
	
	
	
	
	
}
