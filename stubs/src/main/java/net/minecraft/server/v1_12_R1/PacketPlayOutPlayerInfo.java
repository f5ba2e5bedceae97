// Stand-in for the Minecraft 1.12 server internals (NMS).
package net.minecraft.server.v1_12_R1;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

public class PacketPlayOutPlayerInfo implements Packet<Object> {
    /**
     * Only two actions here; NMS also has UPDATE_GAME_MODE, UPDATE_LATENCY and
     * UPDATE_DISPLAY_NAME.
     */
    public enum EnumPlayerInfoAction { ADD_PLAYER, REMOVE_PLAYER }

    private final EnumPlayerInfoAction action;
    private final EntityPlayer[] players;

    public PacketPlayOutPlayerInfo(EnumPlayerInfoAction action, EntityPlayer... players) {
        this.action = action;
        this.players = players;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("PlayerInfo " + action);
        for (EntityPlayer player : players) {
            GameProfile profile = player.getProfile();
            Property textures = profile.getProperties().get("textures");
            text.append(' ').append(profile.getName()).append(" (tab list: ").append(player.listName)
                    .append(", textures: ").append(textures == null ? null : textures.getValue()).append(')');
        }
        return text.toString();
    }
}
