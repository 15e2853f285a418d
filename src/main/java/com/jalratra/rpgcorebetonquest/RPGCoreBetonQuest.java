/*
 * Hooks RPGCore into BetonQuest by registering two level conditions, a distance condition and a
 * kill objective under the rpgcore_ keywords that quest instructions use. onEnable defers the
 * registration to a scheduled task. That task creates the inner integrator and calls hook, and any
 * exception is printed rather than stopping the plugin.
 */
package com.jalratra.rpgcorebetonquest;

import com.jalratra.AbstractRPGCore.AbstractCore;
import com.jalratra.AbstractRPGCore.Util.Enum.Message;
import com.jalratra.rpgcorebetonquest.condition.RPGCoreDistanceCondition;
import com.jalratra.rpgcorebetonquest.condition.RPGCoreLevelConditionAbove;
import com.jalratra.rpgcorebetonquest.condition.RPGCoreLevelConditionBelow;
import com.jalratra.rpgcorebetonquest.objective.RPGCoreKillObjective;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import pl.betoncraft.betonquest.BetonQuest;
import pl.betoncraft.betonquest.compatibility.Integrator;

public final class RPGCoreBetonQuest extends JavaPlugin {

    @Override
    public void onEnable() {
        // With no delay given, the task runs on the main thread at a later tick, after onEnable
        // has returned.
        Bukkit.getScheduler().scheduleSyncDelayedTask(this, () -> {
            try {
                new RPGCoreIntegration().hook();
                AbstractCore.inst().sendMessage(Message.INFORMATION, "RPGCore successfully connected with BetonQuests!");
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onDisable() {

    }

    public class RPGCoreIntegration implements Integrator {

        /**
         * Each string is the keyword an instruction uses to pick its class, and BetonQuest builds
         * an instance of that class for each instruction naming it.
         */
        public void hook() throws Exception {
            BetonQuest.getInstance().registerConditions("rpgcore_level_above", RPGCoreLevelConditionAbove.class);
            BetonQuest.getInstance().registerConditions("rpgcore_level_below", RPGCoreLevelConditionBelow.class);
            BetonQuest.getInstance().registerConditions("rpgcore_distance", RPGCoreDistanceCondition.class);

            BetonQuest.getInstance().registerObjectives("rpgcore_killing", RPGCoreKillObjective.class);
        }

        @Override
        public void reload() {

        }

        @Override
        public void close() {

        }
    }

}
