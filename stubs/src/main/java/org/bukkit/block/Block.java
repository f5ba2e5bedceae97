// Stand-in for the Bukkit 1.12 API.
package org.bukkit.block;

import org.bukkit.*;

/** A position in a world; its type lives in that world. */
public class Block {
    private final Location location;

    public Block(Location location) { this.location = location; }

    public World getWorld() { return location.getWorld(); }
    public Location getLocation() { return location; }
    public Material getType() { return getWorld().blocks.getOrDefault(location, Material.AIR); }
    public void setType(Material type) { getWorld().blocks.put(location, type); }
}
