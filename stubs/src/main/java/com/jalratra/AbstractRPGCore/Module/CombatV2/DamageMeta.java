// Stand-in for RPGCore's record of a deadly blow.
package com.jalratra.AbstractRPGCore.Module.CombatV2;

import com.jalratra.AbstractRPGCore.Entity.LivingEntity;

public class DamageMeta {
    private final LivingEntity<?> attacker;

    public DamageMeta(LivingEntity<?> attacker) {
        this.attacker = attacker;
    }

    public LivingEntity<?> getAttacker() {
        return attacker;
    }
}
