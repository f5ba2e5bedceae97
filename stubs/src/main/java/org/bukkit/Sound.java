// Stand-in for the Bukkit 1.12 API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

/** The sounds the plugin names, then numbered ones up to 500, so that values() is as long as a server's. */
public final class Sound {
    private static final List<Sound> VALUES = new ArrayList<>();
    public static final Sound ENTITY_ZOMBIE_BREAK_DOOR_WOOD = new Sound("ENTITY_ZOMBIE_BREAK_DOOR_WOOD");
    public static final Sound ENTITY_PLAYER_LEVELUP = new Sound("ENTITY_PLAYER_LEVELUP");
    public static final Sound BLOCK_CHEST_OPEN = new Sound("BLOCK_CHEST_OPEN");
    public static final Sound BLOCK_CHEST_CLOSE = new Sound("BLOCK_CHEST_CLOSE");
    public static final Sound BLOCK_END_PORTAL_SPAWN = new Sound("BLOCK_END_PORTAL_SPAWN");
    public static final Sound ENTITY_GHAST_WARN = new Sound("ENTITY_GHAST_WARN");
    public static final Sound ENTITY_ENDERMEN_TELEPORT = new Sound("ENTITY_ENDERMEN_TELEPORT");
    public static final Sound BLOCK_NOTE_PLING = new Sound("BLOCK_NOTE_PLING");

    static {
        for (int i = VALUES.size(); i < 500; i++) new Sound("SOUND_" + i);
    }

    private final String name;

    private Sound(String name) {
        this.name = name;
        VALUES.add(this);
    }

    /**
     * Sound is a plain class here rather than Bukkit's enum, so name(), ordinal(), valueOf() and
     * switch on it are absent.
     */
    public static Sound[] values() { return VALUES.toArray(new Sound[0]); }

    @Override
    public String toString() { return name; }
}
