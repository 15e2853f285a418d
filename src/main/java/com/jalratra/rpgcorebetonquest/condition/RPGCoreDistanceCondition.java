/*
 * Checks whether any living entity with a given RPGCore template id is within a set range of the
 * player. The constructor reads the id and the optional distance. execute wraps the player, asks
 * the core for nearby entities and tests each one by template id and squared distance, returning
 * true on the first match.
 */
package com.jalratra.rpgcorebetonquest.condition;

import com.jalratra.AbstractRPGCore.Entity.LivingEntity;
import com.jalratra.craftrpgcore.CraftRPGCore;
import com.jalratra.craftrpgcore.CraftWrapper.Entity.CraftLivingWrapper;

import java.util.List;

import org.bukkit.entity.Player;

import pl.betoncraft.betonquest.Instruction;
import pl.betoncraft.betonquest.api.Condition;
import pl.betoncraft.betonquest.exceptions.InstructionParseException;
import pl.betoncraft.betonquest.exceptions.QuestRuntimeException;
import pl.betoncraft.betonquest.utils.PlayerConverter;

public class RPGCoreDistanceCondition extends Condition {
    private final int distance;
    private final String entityId;

    public RPGCoreDistanceCondition(Instruction instruction) throws InstructionParseException {
        super(instruction, true);
        this.entityId = instruction.next();
        // Taken from an optional distance: argument, falling back to 1 when it is absent.
        this.distance = instruction.getInt(instruction.getOptional("distance"), 1);
    }

    @Override
    protected Boolean execute(String playerID) throws QuestRuntimeException {
        Player player = PlayerConverter.getPlayer(playerID);
        LivingEntity<?> wrap = CraftRPGCore.wrap(player);
        if (wrap == null) {
            throw new QuestRuntimeException("RPGCore player was not initialized!");
        } else {
            List<LivingEntity<?>> adjacent = CraftRPGCore.inst().getInternalCore().getEntitiesNear(wrap, distance, distance, distance);
            // Comparing squares avoids a square root: with distance 4 the limit is 16, so an
            // entity at squared distance 17 is rejected even if the nearby query returned it.
            int distanceSq = distance * distance;
            for (LivingEntity<?> entity : adjacent) {
                // Only core-side wrappers carry a template, so other entity types are skipped.
                if (!(entity instanceof CraftLivingWrapper)) continue;
                CraftLivingWrapper living = (CraftLivingWrapper) entity;
                // Entities without a template never match, and the id comparison ignores case.
                if (living.entity_template != null && entityId.equalsIgnoreCase(living.entity_template.entityId)) {
                    double entityDistanceSq = living.distanceSq(wrap);
                    if (entityDistanceSq <= distanceSq) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
