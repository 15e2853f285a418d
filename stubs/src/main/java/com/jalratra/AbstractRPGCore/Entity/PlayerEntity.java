// Stand-in for RPGCore's player: its handle is the server's entity, whose handle is the server's player.
package com.jalratra.AbstractRPGCore.Entity;

public class PlayerEntity extends LivingEntity<LivingEntity<?>> {
    public PlayerEntity(Object player, int level, double x, double y, double z) {
        super(new LivingEntity<>(player, level, x, y, z), level, x, y, z);
    }
}
