// Stand-in for CraftBukkit 1.12.
package org.bukkit.craftbukkit.v1_12_R1;

import net.minecraft.server.v1_12_R1.WorldServer;

import org.bukkit.World;

public class CraftWorld extends World {
    /**
     * A fresh empty WorldServer, not a loaded world.
     */
    private final WorldServer handle = new WorldServer();

    public CraftWorld(String name) { super(name); }

    public WorldServer getHandle() { return handle; }
}
