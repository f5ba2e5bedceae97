// Stand-in for the Bukkit 1.12 API.
package org.bukkit.block;

import org.bukkit.*;

/** A position in a world; its type lives in that world. */
public class Block {
    private final World world;
    private final int x, y, z;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() { return world; }
    public Location getLocation() { return new Location(world, x, y, z); }
    public Material getType() { return world.blocks.getOrDefault(getLocation(), Material.AIR); }
    public void setType(Material type) { world.blocks.put(getLocation(), type); }
}
