// Stand-in for the Minecraft 1.12 server internals (NMS).
package net.minecraft.server.v1_12_R1;

import org.bukkit.entity.Player;

/** Prints each packet its player receives. */
public class PlayerConnection {
    private final Player player;

    public PlayerConnection(Player player) { this.player = player; }

    public void sendPacket(Packet<?> packet) { player.show("packet " + packet); }
}
