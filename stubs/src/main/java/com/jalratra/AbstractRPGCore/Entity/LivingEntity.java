// Stand-in for RPGCore's living entity: a handle, a level and a position.
package com.jalratra.AbstractRPGCore.Entity;

public class LivingEntity<T> {
    private final T handle;
    private final int level;
    public final double x, y, z;

    public LivingEntity(T handle, int level, double x, double y, double z) {
        this.handle = handle;
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public T getHandle() {
        return handle;
    }

    public int getLevel() {
        return level;
    }
}
