// Stand-in for CraftBukkit 1.12.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.v1_12_R1.*;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
    private final EntityPlayer handle;

    public CraftPlayer(String name, Location location) {
        super(name, location);
        // Each join gets a random UUID, not one tied to the name.
        handle = new EntityPlayer(null, null, new GameProfile(UUID.randomUUID(), name), null);
        handle.playerConnection = new PlayerConnection(this);
    }

    public EntityPlayer getHandle() { return handle; }
}
