/*
 * Joins a player to the event in two steps: the first /halloween while the event runs warns the
 * player and records them, and the second clears their inventory and teleports them into the
 * Halloween world. While the event is off a refusal is sent, and on other days the command does
 * nothing. It always returns true, so Bukkit never prints the usage text.
 */
package de.welvitra.helloween.commands;

import de.welvitra.helloween.main.Halloween;
import de.welvitra.helloween.utils.Date;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HalloweenCMD implements CommandExecutor {
	
	/**
	 * Players who have seen the warning; an entry stays until that player confirms, even if the
	 * event is stopped in between.
	 */
	ArrayList<Player> toReEnterCommand = new ArrayList<>();
	
	
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		Player player = (Player)sender;
	
		if (Date.isThisDayShort()) {
			
		if(HalloweenStartCMD.halloween) {
			
			
			if(!toReEnterCommand.contains(player)) {
				player.sendMessage("");
				player.sendMessage("");
				player.sendMessage("");
				player.sendMessage("");
				player.sendMessage("");
				player.sendMessage("");
				player.sendMessage("");
				player.sendMessage("");
				player.sendMessage("");
				player.sendMessage("");
				// Title times are ticks: 80 fade-in, 180 stay, 80 fade-out, which is 4, 9 and 4
				// seconds.
				player.sendTitle("§4§lWarnung", "§cDu verlierst Items!", 80, 180, 80);
				player.sendMessage(Halloween.prefix + "§4§lWarnung! §f§cDu verlierst alle Items wenn du diesen Command ausführst, sichere deine Items! §4§lES GIBT KEINE RÜCKERSTATTUNG!");
				player.sendMessage("");
				player.sendMessage(Halloween.prefix + "§aWenn du dir §2§lSICHER§f§a bist, gebe §2§l/halloween§f§a ein!");
				toReEnterCommand.add(player);
				
			} else {
				
				player.getInventory().clear();
				World w = Bukkit.getServer().getWorld("Halloween");
				double x = 0;
				double y = 5;
				double z = 0;
				// The arrival point is fixed at 0, 5, 0 in the world named Halloween.
				player.teleport(new Location(w, x, y, z));
				player.sendMessage(Halloween.prefix + "§aDu bist nun beim Halloween Event!");
				player.sendMessage(Halloween.prefix + "§cDein Inventar wurde gelöscht!");
				player.sendTitle("§2§lTeleport", "§aTeleport Erfolgreich!", 80, 180, 80);
				toReEnterCommand.remove(player);
			}
			
				
			} else {
				player.sendMessage(Halloween.prefix + "§cEs ist noch nicht soweit!");
				return true;	
			}
			
			return true;
		} else return true;	
		
	}

}
