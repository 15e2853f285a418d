// Stand-in for RPGCore's wrapper of a server mob: its template and its distance to another entity.
package com.jalratra.craftrpgcore.CraftWrapper.Entity;

import com.jalratra.AbstractRPGCore.Entity.LivingEntity;

public class CraftLivingWrapper extends LivingEntity<Object> {
    public final Template entity_template;

    // A null entityId is a mob made from no template.
    public CraftLivingWrapper(String entityId, double x, double y, double z) {
        super(null, 1, x, y, z);
        this.entity_template = entityId == null ? null : new Template(entityId);
    }

    public double distanceSq(LivingEntity<?> other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public static class Template {
        public final String entityId;

        Template(String entityId) {
            this.entityId = entityId;
        }
    }
}
