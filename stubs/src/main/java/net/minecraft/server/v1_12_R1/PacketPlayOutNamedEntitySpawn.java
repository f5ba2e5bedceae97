// Stand-in for the Minecraft 1.12 server internals (NMS).
package net.minecraft.server.v1_12_R1;

public class PacketPlayOutNamedEntitySpawn implements Packet<Object> {
    private final String text;

    /**
     * Records text only, with no rotation or metadata, unlike the NMS packet.
     */
    public PacketPlayOutNamedEntitySpawn(EntityPlayer player) {
        text = "NamedEntitySpawn " + player.getId() + " " + player.getProfile().getId() + " " + player.getProfile().getName() + " at " + player.locX + " " + player.locY + " " + player.locZ;
    }

    @Override
    public String toString() { return text; }
}
