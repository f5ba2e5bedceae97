// Stand-in for the Bukkit 1.12 API.
package org.bukkit.inventory;

import org.bukkit.entity.Entity;

public class EntityEquipment {
    private final Entity owner;
    private ItemStack helmet;

    public EntityEquipment(Entity owner) { this.owner = owner; }

    public ItemStack getHelmet() { return helmet; }

    /**
     * Null throws here, while Bukkit takes null as clearing the slot.
     */
    public void setHelmet(ItemStack helmet) {
        this.helmet = helmet;
        owner.show("helmet " + helmet.getType());
    }
}
