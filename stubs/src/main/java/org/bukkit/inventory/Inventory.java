// Stand-in for the Bukkit 1.12 API.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.Material;

public class Inventory {
    private final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    public String getTitle() { return title; }
    public int getSize() { return items.length; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack item) { items[slot] = item; }
    public ItemStack[] getContents() { return items.clone(); }
    public void clear() { Arrays.fill(items, null); }

    /** Fills up similar stacks to 64, then empty slots. */
    public void addItem(ItemStack... add) {
        // Returns no leftovers and stacks every type to 64, while Bukkit returns what did not fit
        // and uses each material's own limit, such as 1 for a milk bucket.
        for (ItemStack item : add) {
            int left = item.getAmount();
            for (int pass = 0; pass < 2; pass++) {
                for (int i = 0; i < items.length && left > 0; i++) {
                    if (pass == 1 && items[i] == null) {
                        items[i] = new ItemStack(item.getType(), 0, item.durability);
                        items[i].meta = item.meta;
                    }
                    if (items[i] != null && items[i].isSimilar(item)) {
                        int moved = Math.min(left, 64 - items[i].getAmount());
                        items[i].setAmount(items[i].getAmount() + moved);
                        left -= moved;
                    }
                }
            }
        }
    }

    /** Takes each item's amount from the similar stacks, first slots first. */
    public void removeItem(ItemStack... remove) {
        // Returns nothing, while Bukkit returns the amounts it could not remove.
        for (ItemStack item : remove) {
            int left = item.getAmount();
            for (int i = 0; i < items.length && left > 0; i++) {
                if (items[i] != null && items[i].isSimilar(item)) {
                    int taken = Math.min(left, items[i].getAmount());
                    items[i].setAmount(items[i].getAmount() - taken);
                    left -= taken;
                    if (items[i].getAmount() == 0) items[i] = null;
                }
            }
        }
    }

    public void remove(Material material) {
        for (int i = 0; i < items.length; i++)
            if (items[i] != null && items[i].getType() == material) items[i] = null;
    }

    @Override
    public String toString() {
        StringJoiner text = new StringJoiner(" ");
        for (ItemStack item : items) if (item != null) text.add("[" + item + "]");
        return text.toString();
    }
}
