// Stand-in for the Bukkit 1.12 API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageEvent extends EntityEvent {
    public enum DamageCause { ENTITY_ATTACK, FALL, LIGHTNING }

    private final DamageCause cause;

    /**
     * Has no damage amount, unlike Bukkit's getDamage and setDamage.
     */
    public EntityDamageEvent(Entity entity, DamageCause cause) {
        super(entity);
        this.cause = cause;
    }

    public DamageCause getCause() { return cause; }
}
