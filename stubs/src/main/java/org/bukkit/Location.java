// Stand-in for the Bukkit 1.12 API.
package org.bukkit;

import java.util.Objects;

public class Location {
    private final World world;
    private final double x, y, z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() { return world; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    /** Nothing turns in the stand-in: every location faces south, level. */
    public float getYaw() { return 0; }
    public float getPitch() { return 0; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Location)) return false;
        Location l = (Location) o;
        return world == l.world && x == l.x && y == l.y && z == l.z;
    }

    @Override
    public int hashCode() { return Objects.hash(world, x, y, z); }

    /**
     * Gives a plain "name x y z" string, and a null world throws here, unlike Bukkit's toString.
     */
    @Override
    public String toString() { return world.getName() + " " + x + " " + y + " " + z; }
}
