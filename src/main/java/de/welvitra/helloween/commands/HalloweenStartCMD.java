/*
 * Toggles the event: each permitted call flips the static halloween flag that HalloweenCMD reads
 * and announces the change to every online player. Without the halloween.start permission, or on
 * days when Date.isThisDayShort() fails, it returns true without any message.
 */
package de.welvitra.helloween.commands;

import de.welvitra.helloween.main.Halloween;
import de.welvitra.helloween.utils.Date;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HalloweenStartCMD implements CommandExecutor {
	
	/**
	 * Static, so one value covers the whole server; it starts false whenever the class loads.
	 */
	public static boolean halloween = false;
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		
		
		
		if (Date.isThisDayShort()) {
			
		if (!sender.hasPermission("halloween.start")){
			return true;
		}
		
		if(halloween) {
			for (Player all : Bukkit.getOnlinePlayers()) {
				all.sendMessage("");
				all.sendMessage("");
				all.sendMessage("");
				all.sendMessage("");
				all.sendMessage("");
				all.sendMessage(Halloween.prefix + "§cHalloween Event wurde gestoppt!");
				all.sendTitle("§6§lHalloween Event", "§cEvent Stoppt!", 80, 180, 80);
				// Makes each player send /spawn as chat, so the command runs as that player.
				all.chat("/spawn");
			} 	
				halloween = false;
				return true;
		} else {	
		for (Player all : Bukkit.getOnlinePlayers()) {
			all.sendMessage("");
			all.sendMessage("");
			all.sendMessage("");
			all.sendMessage("");
			all.sendMessage("");
			all.sendMessage(Halloween.prefix + "§aHalloween Event wurde gestartet, tretet mit §2/halloween §f§abei!");
			all.sendMessage("");
			all.sendMessage(Halloween.prefix + "§cWarnung, beim ein eingeben des Befehls wird dein Inventar gelöscht, sichere voher deine Items! §4§lES GIBT KEINE RÜCKERSTATTUNG");
			all.sendTitle("§6§lHalloween Event", "§aEvent Startet!", 80, 180, 80);
			} 	
			halloween = true;
			return true;
		}
	
			
		} else {
			return true;			
		}
	}

}
