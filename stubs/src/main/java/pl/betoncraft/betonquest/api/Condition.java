// Stand-in for BetonQuest's condition base class.
package pl.betoncraft.betonquest.api;

import pl.betoncraft.betonquest.Instruction;
import pl.betoncraft.betonquest.exceptions.QuestRuntimeException;

public abstract class Condition {
    /**
     * Drops both arguments, unlike BetonQuest, which keeps the instruction and uses forceSync to
     * run checks on the main thread.
     */
    public Condition(Instruction instruction, boolean forceSync) {
    }

    protected abstract Boolean execute(String playerID) throws QuestRuntimeException;

    public Boolean check(String playerID) throws QuestRuntimeException {
        return execute(playerID);
    }
}
