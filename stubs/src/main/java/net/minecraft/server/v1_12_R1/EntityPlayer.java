// Stand-in for the Minecraft 1.12 server internals (NMS).
package net.minecraft.server.v1_12_R1;

import com.mojang.authlib.GameProfile;

public class EntityPlayer {
    private static int entityCount;
    private final int id = ++entityCount;
    private final GameProfile profile;
    public PlayerConnection playerConnection;
    public ChatComponentText listName;
    public double locX, locY, locZ;
    public float yaw, pitch;

    /**
     * Ignores server, world and manager, unlike NMS, which keeps them on the player.
     */
    public EntityPlayer(MinecraftServer server, WorldServer world, GameProfile profile, PlayerInteractManager manager) {
        this.profile = profile;
    }

    public int getId() { return id; }
    public GameProfile getProfile() { return profile; }

    public void setLocation(double x, double y, double z, float yaw, float pitch) {
        locX = x;
        locY = y;
        locZ = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }
}
