// Stand-in for CraftBukkit 1.12's server, and the host: makes the worlds, registers Essentials, starts the
// profile stand-in, loads a plugin through its plugin.yml, lets players join and ticks.
package org.bukkit.craftbukkit.v1_12_R1;

import java.io.InputStream;
import java.util.*;

import com.earth2me.essentials.Essentials;

import net.minecraft.server.v1_12_R1.MinecraftServer;

import org.bukkit.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import standin.ProfileServer;

public class CraftServer extends Server {
    private final MinecraftServer server = new MinecraftServer();

    public MinecraftServer getServer() { return server; }

    @SuppressWarnings("unchecked")
    public static CraftServer boot(ClassLoader loader) throws Exception {
        CraftServer server = new CraftServer();
        Bukkit.setServer(server);
        server.worlds.add(new CraftWorld("world"));
        server.worlds.add(new CraftWorld("Halloween"));
        ProfileServer.start();
        server.enable("Essentials", new Essentials(), Collections.singleton("spawn"));
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        for (Object dependency : (List<Object>) description.getOrDefault("depend", Collections.emptyList()))
            if (server.getPluginManager().getPlugin((String) dependency) == null) throw new IllegalStateException("Missing dependency " + dependency);
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).newInstance();
        server.enable((String) description.get("name"), plugin, ((Map<String, Object>) description.get("commands")).keySet());
        return server;
    }

    /**
     * Registers the commands and enables at once, without the onLoad call Bukkit makes first and
     * with no PluginEnableEvent.
     */
    private void enable(String name, JavaPlugin plugin, Collection<String> commandNames) {
        for (String command : commandNames) commands.put(command, new PluginCommand(command));
        getPluginManager().plugins.put(name, plugin);
        plugin.onEnable();
    }

    /**
     * Fires only PlayerJoinEvent, none of the login events a server fires first.
     */
    public CraftPlayer join(String name) {
        CraftPlayer player = new CraftPlayer(name, worlds.get(0).getSpawnLocation());
        players.add(player);
        getPluginManager().callEvent(new PlayerJoinEvent(player));
        return player;
    }

    /** One server tick: the worlds' clocks advance, then the due tasks run. */
    public void tick() {
        // Wraps each clock at 24000, while a server's full time keeps growing.
        for (World world : worlds) world.time = (world.time + 1) % 24000;
        getScheduler().tick();
    }
}
