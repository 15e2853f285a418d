// Stand-in for the RPGCore plugin: finds a player's RPGCore entity and gives the core.
package com.jalratra.craftrpgcore;

import com.jalratra.AbstractRPGCore.AbstractCore;
import com.jalratra.AbstractRPGCore.Entity.LivingEntity;
import com.jalratra.AbstractRPGCore.Entity.PlayerEntity;

import org.bukkit.entity.Player;

public class CraftRPGCore {
    private static final CraftRPGCore INSTANCE = new CraftRPGCore();

    public static CraftRPGCore inst() {
        return INSTANCE;
    }

    public AbstractCore getInternalCore() {
        return AbstractCore.inst();
    }

    public static LivingEntity<?> wrap(Player player) {
        for (LivingEntity<?> entity : AbstractCore.inst().entities) {
            if (entity instanceof PlayerEntity && ((PlayerEntity) entity).getHandle().getHandle() == player) {
                return entity;
            }
        }
        return null;
    }
}
