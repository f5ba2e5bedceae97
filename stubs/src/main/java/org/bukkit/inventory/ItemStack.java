// Stand-in for the Bukkit 1.12 API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.*;

public class ItemStack {
    private final Material type;
    final short durability;
    private int amount;
    ItemMeta meta;

    public ItemStack(Material type) { this(type, 1, (short) 0); }

    public ItemStack(Material type, int amount, short durability) {
        this.type = type;
        this.amount = amount;
        this.durability = durability;
    }

    public Material getType() { return type; }
    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
    public void setItemMeta(ItemMeta meta) { this.meta = meta; }

    /**
     * Returns the live meta, so edits show without setItemMeta, while Bukkit returns a copy.
     */
    public ItemMeta getItemMeta() {
        if (meta == null) meta = type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
        return meta;
    }

    public boolean isSimilar(ItemStack other) {
        return type == other.type && durability == other.durability
                && getItemMeta().toString().equals(other.getItemMeta().toString());
    }

    @Override
    public String toString() { return amount + " " + type + getItemMeta(); }
}
