// Stand-in for the Minecraft 1.12 server internals (NMS).
package net.minecraft.server.v1_12_R1;

public interface Packet<T> {
}
