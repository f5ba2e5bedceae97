// Stand-in for the Bukkit 1.12 API.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    public final List<World> worlds = new ArrayList<>();
    public final List<Player> players = new ArrayList<>();
    public final Map<String, PluginCommand> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();

    public World getWorld(String name) {
        for (World world : worlds) if (world.getName().equals(name)) return world;
        return null;
    }

    public List<World> getWorlds() { return worlds; }
    public List<Player> getOnlinePlayers() { return players; }
    public PluginManager getPluginManager() { return pluginManager; }
    public BukkitScheduler getScheduler() { return scheduler; }
    /**
     * Fixed at 20 rather than a configured limit.
     */
    public int getMaxPlayers() { return 20; }
    public String getBukkitVersion() { return "1.12.2-R0.1-SNAPSHOT"; }

    public void broadcastMessage(String message) {
        for (Player player : players) player.sendMessage(message);
    }

    /**
     * Splits on single spaces and matches only registered names, with no aliases or permission
     * checks.
     */
    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        return command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
