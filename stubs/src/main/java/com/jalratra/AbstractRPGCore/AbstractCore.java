// Stand-in for RPGCore's core: the living entities it knows, its modules and its death handlers.
package com.jalratra.AbstractRPGCore;

import com.jalratra.AbstractRPGCore.Entity.LivingEntity;
import com.jalratra.AbstractRPGCore.Module.CombatV2.DamageMeta;
import com.jalratra.AbstractRPGCore.Util.Enum.Message;
import com.jalratra.AbstractRPGCore.Util.Enum.Priority;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class AbstractCore {
    private static final AbstractCore INSTANCE = new AbstractCore();
    public final List<LivingEntity<?>> entities = new ArrayList<>();
    private final List<Consumer<DamageMeta>> deathHandlers = new ArrayList<>();
    private final Map<Class<?>, Object> modules = new HashMap<>();

    public static AbstractCore inst() {
        return INSTANCE;
    }

    public void sendMessage(Message type, String text) {
        System.out.println("[RPGCore " + type + "] " + text);
    }

    public void insertDeathHandler(Consumer<DamageMeta> handler, Priority priority, Object module) {
        deathHandlers.add(handler);
    }

    public void handleDeath(DamageMeta meta) {
        deathHandlers.forEach(handler -> handler.accept(meta));
    }

    public <T> T getModule(Class<T> type, boolean create) {
        if (!modules.containsKey(type)) {
            try {
                modules.put(type, type.getConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return type.cast(modules.get(type));
    }

    // The other entities in the box of half-size x, y, z around the entity.
    public List<LivingEntity<?>> getEntitiesNear(LivingEntity<?> entity, double x, double y, double z) {
        List<LivingEntity<?>> near = new ArrayList<>();
        for (LivingEntity<?> other : entities) {
            if (other != entity && Math.abs(other.x - entity.x) <= x && Math.abs(other.y - entity.y) <= y
                    && Math.abs(other.z - entity.z) <= z) {
                near.add(other);
            }
        }
        return near;
    }
}
