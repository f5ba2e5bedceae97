// Stand-in for the Bukkit 1.12 API.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;

public class Entity {
    private final String name;
    protected Location location;
    /** All that reached this entity, as the console prints it. */
    public final List<String> seen = new ArrayList<>();

    public Entity(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    public String getName() { return name; }
    public Location getLocation() { return location; }
    public World getWorld() { return location.getWorld(); }

    public void show(String what) {
        seen.add(what);
        System.out.println("[" + name + "] " + what);
    }
}
