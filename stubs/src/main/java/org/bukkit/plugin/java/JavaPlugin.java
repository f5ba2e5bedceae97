// Stand-in for the Bukkit 1.12 API.
package org.bukkit.plugin.java;

import org.bukkit.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
    public Server getServer() { return Bukkit.getServer(); }
    /**
     * Finds any registered command, not only this plugin's.
     */
    public PluginCommand getCommand(String name) { return getServer().commands.get(name); }
    public void onEnable() {}
    public void onDisable() {}
}
