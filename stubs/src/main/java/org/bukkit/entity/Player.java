// Stand-in for the Bukkit 1.12 API.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.*;

public class Player extends LivingEntity implements CommandSender {
    public final Set<String> permissions = new HashSet<>();
    public final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    private final Inventory inventory = new Inventory(36, "Inventory");
    private GameMode gameMode = GameMode.SURVIVAL;

    public Player(String name, Location location) { super(name, location); }

    public Inventory getInventory() { return inventory; }
    public GameMode getGameMode() { return gameMode; }
    public void setGameMode(GameMode gameMode) { this.gameMode = gameMode; }
    /**
     * Only explicitly added nodes count, with no op status or defaults.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public boolean hasPotionEffect(PotionEffectType type) { return effects.containsKey(type); }
    public boolean isOnline() { return Bukkit.getOnlinePlayers().contains(this); }
    public void sendMessage(String message) { show(message); }
    public void openInventory(Inventory inventory) { show("opens inventory " + inventory.getTitle()); }
    public void closeInventory() { show("closes inventory"); }

    /**
     * Fade and stay times are ignored.
     */
    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        show("title " + title + " / " + subtitle);
    }

    /**
     * The location is ignored.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        show("sound " + sound + " " + volume + " " + pitch);
    }

    public void addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        show("effect " + effect);
    }

    /**
     * Always succeeds and fires no PlayerTeleportEvent.
     */
    public boolean teleport(Location location) {
        this.location = location;
        show("teleport " + location);
        return true;
    }

    /** A line starting with / runs that command as this player; any other line is chat. */
    public void chat(String message) {
        // No chat or command-preprocess event is fired.
        if (message.startsWith("/")) Bukkit.getServer().dispatchCommand(this, message.substring(1));
        else Bukkit.broadcastMessage("<" + getName() + "> " + message);
    }
}
