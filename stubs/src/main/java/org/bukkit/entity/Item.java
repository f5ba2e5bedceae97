// Stand-in for the Bukkit 1.12 API.
package org.bukkit.entity;

import org.bukkit.Location;

/** A dropped item. */
public class Item extends Entity {
    public Item(Location location) { super("Item", location); }
}
