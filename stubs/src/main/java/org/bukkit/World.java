// Stand-in for the Bukkit 1.12 API.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class World {
    private final String name;
    public long time;
    private boolean storm, thundering;
    /** Block types by location; a location not in it holds air. */
    public final Map<Location, Material> blocks = new HashMap<>();

    public World(String name) { this.name = name; }

    public String getName() { return name; }
    public long getTime() { return time; }
    public boolean hasStorm() { return storm; }
    public boolean isThundering() { return thundering; }
    /**
     * Always 0, 64, 0, not the world's stored spawn point.
     */
    public Location getSpawnLocation() { return new Location(this, 0, 64, 0); }
    public Block getBlockAt(int x, int y, int z) { return new Block(new Location(this, x, y, z)); }

    /**
     * Stores the value unreduced, while Bukkit keeps getTime within 0 to 23999.
     */
    public void setTime(long time) {
        this.time = time;
        show("time " + time);
    }

    public void setStorm(boolean storm) {
        this.storm = storm;
        show("storm " + storm);
    }

    public void setThundering(boolean thundering) {
        this.thundering = thundering;
        show("thundering " + thundering);
    }

    private void show(String what) { System.out.println("[" + name + "] " + what); }

    public void strikeLightningEffect(Location location) {
        for (Player player : Bukkit.getOnlinePlayers())
            if (player.getWorld() == this) player.show("lightning effect at " + location);
    }
}
