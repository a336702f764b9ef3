// Minecraft stand-in.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class AbstractArrow extends Entity {
    private final Entity owner;
    private double baseDamage = 2.0;

    public AbstractArrow(Level level, Entity owner) {
        super(level);
        this.owner = owner;
    }

    public Entity m_19749_() { return owner; }

    public double m_36789_() { return baseDamage; }

    public void m_36781_(double damage) { baseDamage = damage; }
}
