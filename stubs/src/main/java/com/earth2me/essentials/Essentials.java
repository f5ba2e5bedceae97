// Stand-in for the Essentials plugin: users with a balance, and the /spawn command.
package com.earth2me.essentials;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Essentials extends JavaPlugin implements CommandExecutor {
    private final Map<String, User> users = new HashMap<>();

    public User getUser(Player player) { return users.computeIfAbsent(player.getName(), name -> new User()); }

    @Override
    public void onEnable() { getCommand("spawn").setExecutor(this); }

    /** /spawn: to the main world's spawn. */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        ((Player) sender).teleport(getServer().getWorlds().get(0).getSpawnLocation());
        return true;
    }
}
