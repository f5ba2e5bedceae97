// Stand-in for the Bukkit 1.12 API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.EntityEquipment;

public class LivingEntity extends Entity {
    public double health = 20;
    private final EntityEquipment equipment = new EntityEquipment(this);

    public LivingEntity(String name, Location location) { super(name, location); }

    public EntityEquipment getEquipment() { return equipment; }
    public double getHealth() { return health; }

    /**
     * Fires no damage event and clamps health at 0 without a death.
     */
    public void damage(double amount) {
        health = Math.max(0, health - amount);
        show("damage " + amount + ", health " + health);
    }
}
