// Stand-in for the Bukkit 1.12 API.
package org.bukkit;

public enum Material {
    AIR, STONE, DIRT, COAL_ORE, REDSTONE_ORE, STONE_BUTTON, WOOD_BUTTON, PUMPKIN, COOKIE, SUGAR, SUGAR_CANE,
    MILK_BUCKET, BREAD, DIAMOND, SKULL_ITEM
}
