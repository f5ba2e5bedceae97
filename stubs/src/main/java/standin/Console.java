// Stand-in for a server's console: boots the stand-in server with the plugin jar named by the first argument,
// then reads lines from standard input that act as players (see README.md).
package standin;

import java.io.*;
import java.net.*;
import java.util.Arrays;

import com.earth2me.essentials.Essentials;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.player.*;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Console {
    public static void main(String[] args) throws Exception {
        CraftServer server = CraftServer.boot(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
            try {
                if (!line.trim().isEmpty()) run(server, line.trim().split(" +"));
            } catch (RuntimeException e) {
                System.out.println("Could not run \"" + line + "\": " + e);
            }
        }
        for (Plugin plugin : server.getPluginManager().plugins.values()) ((JavaPlugin) plugin).onDisable();
        System.exit(0);
    }

    private static void run(CraftServer server, String[] w) {
        World world = server.getWorld(w[w.length - 1]);
        switch (w[0]) {
            case "join": server.join(w[1]); return;
            case "tick": for (int i = Integer.parseInt(w[1]); i > 0; i--) server.tick(); return;
            case "time": server.getWorld(w[1]).setTime(Long.parseLong(w[2])); return;
            case "perm": player(server, w[1]).permissions.add(w[2]); return;
            case "spawn":
                call(new EntitySpawnEvent(w[1].equals("DROPPED_ITEM") ? new Item(world.getSpawnLocation()) : new LivingEntity(w[1], world.getSpawnLocation())));
                return;
            case "weather": if (!call(new WeatherChangeEvent(world))) world.setStorm(!world.hasStorm()); return;
            case "look":
                Player p = player(server, w[1]);
                p.show("at " + p.getLocation() + ", health " + p.getHealth() + ", effects " + p.effects.values() + ", helmet "
                        + p.getEquipment().getHelmet() + ", inventory " + p.getInventory() + ", balance "
                        + ((Essentials) server.getPluginManager().getPlugin("Essentials")).getUser(p).getMoney());
                return;
        }
        Player player = player(server, w[0]);
        if (w[1].startsWith("/")) player.chat(String.join(" ", Arrays.copyOfRange(w, 1, w.length)));
        else if (w[1].equals("click")) {
            Block block = player.getWorld().getBlockAt(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
            if (w.length > 5) block.setType(Material.valueOf(w[5]));
            call(new PlayerInteractEvent(player, block));
        } else if (w[1].equals("break")) call(new BlockBreakEvent(player));
        else if (w[1].equals("place")) call(new BlockPlaceEvent(player));
        else if (w[1].equals("eat")) call(new PlayerItemConsumeEvent(player, new ItemStack(Material.valueOf(w[2]))));
        else if (w[1].equals("hit")) call(new EntityDamageByEntityEvent(player, new LivingEntity("Zombie", player.getLocation()), DamageCause.ENTITY_ATTACK));
        else if (w[1].equals("struck")) { if (!call(new EntityDamageEvent(player, DamageCause.LIGHTNING))) player.damage(5); }
        else if (w[1].equals("die")) {
            // Dying is only imitated here: the player's effects are cleared, health is set to 20
            // and the player is moved to the first world's spawn before PlayerRespawnEvent fires.
            // On a Bukkit server the event fires first and the player then respawns at the event's
            // respawn location, which a listener may change; this code reads no location back from
            // the event.
            player.effects.clear();
            player.health = 20;
            player.teleport(server.getWorlds().get(0).getSpawnLocation());
            call(new PlayerRespawnEvent(player));
        } else throw new IllegalArgumentException("unknown line");
    }

    private static Player player(CraftServer server, String name) {
        for (Player player : server.getOnlinePlayers()) if (player.getName().equals(name)) return player;
        throw new IllegalArgumentException("no player " + name + " online");
    }

    /** Calls the event through the plugin manager; says so when it ends cancelled. */
    private static boolean call(Event event) {
        Bukkit.getPluginManager().callEvent(event);
        if (event.isCancelled()) System.out.println("(" + event.getClass().getSimpleName() + " cancelled)");
        return event.isCancelled();
    }
}
