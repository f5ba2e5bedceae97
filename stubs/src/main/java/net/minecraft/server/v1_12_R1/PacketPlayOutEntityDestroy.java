// Stand-in for the Minecraft 1.12 server internals (NMS).
package net.minecraft.server.v1_12_R1;

import java.util.Arrays;

/**
 * Keeps the ids only for printing, with no packet serialization as in NMS.
 */
public class PacketPlayOutEntityDestroy implements Packet<Object> {
    private final int[] ids;

    public PacketPlayOutEntityDestroy(int... ids) { this.ids = ids; }

    @Override
    public String toString() { return "EntityDestroy " + Arrays.toString(ids); }
}
