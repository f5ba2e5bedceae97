// Stand-in for the Minecraft 1.12 server internals (NMS).
package net.minecraft.server.v1_12_R1;

/**
 * Builds text only, with no packet serialization as in NMS.
 */
public class PacketPlayOutEntityHeadRotation implements Packet<Object> {
    private final String text;

    public PacketPlayOutEntityHeadRotation(EntityPlayer player, byte rotation) { text = "EntityHeadRotation " + player.getId() + " " + rotation; }

    @Override
    public String toString() { return text; }
}
