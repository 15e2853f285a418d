/*
 * Tracks a per-player countdown of kills and completes the objective when the count reaches zero.
 * The constructor parses the instruction and registers a death handler with RPGCore. The handler
 * acts on each death credited to a player who holds the objective and meets its conditions: it
 * decrements that player's data, then completes the objective or sends a progress notice.
 * Per-player state lives in RPGCoreKillingData objects that BetonQuest keeps in dataMap.
 */
package com.jalratra.rpgcorebetonquest.objective;

import com.jalratra.AbstractRPGCore.AbstractCore;
import com.jalratra.AbstractRPGCore.Entity.PlayerEntity;
import com.jalratra.AbstractRPGCore.Module.CombatV2.DamageMeta;
import com.jalratra.AbstractRPGCore.Util.Enum.Priority;
import com.jalratra.craftrpgcore.CraftThirdPartySupportModule;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.Player;

import pl.betoncraft.betonquest.Instruction;
import pl.betoncraft.betonquest.api.Objective;
import pl.betoncraft.betonquest.config.Config;
import pl.betoncraft.betonquest.exceptions.InstructionParseException;
import pl.betoncraft.betonquest.utils.PlayerConverter;

public class RPGCoreKillObjective extends Objective {

    private final Set<String> names = new HashSet<>();
    private final int amount;
    private final boolean notify;

    public RPGCoreKillObjective(Instruction instruction) throws InstructionParseException {
        super(instruction);

        // Tells BetonQuest which data class to build for each player, seeded from
        // getDefaultDataInstruction.
        this.template = RPGCoreKillingData.class;

        this.names.addAll(Arrays.asList(instruction.getArray()));
        // An optional amount: argument sets the kill count and defaults to 1. The bare word notify
        // turns on progress messages.
        this.amount = instruction.getInt(instruction.getOptional("amount"), 1);
        this.notify = instruction.hasArgument("notify");

        // One handler is registered for each objective instance at MONITOR priority and runs for
        // every death RPGCore reports, so the checks below decide whose progress changes.
        AbstractCore.inst().insertDeathHandler((DamageMeta meta) -> {
            if (meta.getAttacker() instanceof PlayerEntity) {
                // The attacker's handle is unwrapped twice to reach the Bukkit player, whose
                // BetonQuest id keys dataMap.
                String userId = PlayerConverter.getID((Player) ((PlayerEntity) meta.getAttacker()).getHandle().getHandle());

                if (containsPlayer(userId) && checkConditions(userId)) {
                    RPGCoreKillingData data = (RPGCoreKillingData) dataMap.get(userId);
                    data.kill();
                    if (data.killed()) {
                        completeObjective(userId);
                    } else if (notify) {
                        // With amount 3, the first kill leaves 2 and, when notify is set, sends 2
                        // to the player. The third kill reaches 0 and completes the objective
                        // instead.
                        Config.sendNotify(userId, "mobs_to_kill", new String[]{String.valueOf(data.getAmount())}, "mobs_to_kill,info");
                    }
                }
            }

        },
        Priority.MONITOR,
        AbstractCore.inst().getModule(CraftThirdPartySupportModule.class, true));
    }

    /**
     * Nothing happens here because the death handler registered in the constructor does the
     * listening.
     */
    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public String getDefaultDataInstruction() {
        return Integer.toString(amount);
    }

    public static class RPGCoreKillingData extends Objective.ObjectiveData {

        private int amount;

        public RPGCoreKillingData(String instruction, String playerID, String objID) {
            super(instruction, playerID, objID);
            // The instruction must be a plain integer, such as the string from
            // getDefaultDataInstruction or toString. Anything else throws NumberFormatException.
            this.amount = Integer.parseInt(instruction);
        }

        private void kill() {
            this.amount -= 1;
            // update hands the lowered count to BetonQuest for storage.
            update();
        }

        private boolean killed() {
            return this.amount <= 0;
        }

        private int getAmount() {
            return this.amount;
        }

        @Override
        public String toString() {
            // Returns the bare count, which is the form the constructor parses back.
            return String.valueOf(this.amount);
        }
    }

}
