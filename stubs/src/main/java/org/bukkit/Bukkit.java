// Stand-in for the Bukkit 1.12 API.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    private static Server server;

    public static Server getServer() { return server; }
    public static void setServer(Server server) { Bukkit.server = server; }
    public static PluginManager getPluginManager() { return server.getPluginManager(); }
    public static List<Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
    public static List<World> getWorlds() { return server.getWorlds(); }
    public static void broadcastMessage(String message) { server.broadcastMessage(message); }
    public static int getMaxPlayers() { return server.getMaxPlayers(); }
    public static String getBukkitVersion() { return server.getBukkitVersion(); }
    /**
     * Drops the holder and skips Bukkit's check that the size is a multiple of 9.
     */
    public static Inventory createInventory(Object holder, int size, String title) { return new Inventory(size, title); }
}
