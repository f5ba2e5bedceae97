// Stand-in for the Bukkit 1.12 API.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
    private String owner;

    public String getOwner() { return owner; }
    /**
     * Returns nothing, while Bukkit's returns a boolean.
     */
    public void setOwner(String owner) { this.owner = owner; }

    @Override
    public String toString() { return " head of " + owner + super.toString(); }
}
