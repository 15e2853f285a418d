/*
 * Passes when the player's RPGCore level is no greater than a number given in the instruction, and
 * that number is resolved for the player each time the condition is checked.
 */
package com.jalratra.rpgcorebetonquest.condition;

import com.jalratra.AbstractRPGCore.Entity.LivingEntity;
import com.jalratra.craftrpgcore.CraftRPGCore;

import org.bukkit.entity.Player;

import pl.betoncraft.betonquest.Instruction;
import pl.betoncraft.betonquest.VariableNumber;
import pl.betoncraft.betonquest.api.Condition;
import pl.betoncraft.betonquest.exceptions.InstructionParseException;
import pl.betoncraft.betonquest.exceptions.QuestRuntimeException;
import pl.betoncraft.betonquest.utils.PlayerConverter;

public class RPGCoreLevelConditionBelow extends Condition {
    private final VariableNumber level;

    public RPGCoreLevelConditionBelow(Instruction instruction) throws InstructionParseException {
        super(instruction,true);
        this.level = instruction.getVarNum();
    }

    @Override
    protected Boolean execute(String playerID) throws QuestRuntimeException {
        Player player = PlayerConverter.getPlayer(playerID);
        LivingEntity<?> wrap = CraftRPGCore.wrap(player);
        // Without an RPGCore wrapper the check raises a runtime error instead of answering false.
        if (wrap == null) {
            throw new QuestRuntimeException("RPGCore player was not initialized!");
        } else {
            // Equality counts as passing, so a level-5 player meets a value of 5 but not a value
            // of 4.
            return wrap.getLevel() <= level.getInt(playerID);
        }
    }

}
