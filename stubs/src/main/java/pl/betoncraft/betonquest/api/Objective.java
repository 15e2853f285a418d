// Stand-in for BetonQuest's objective base class: each player's progress, built from template and
// saved as text.
package pl.betoncraft.betonquest.api;

import java.util.HashMap;
import java.util.Map;

import pl.betoncraft.betonquest.BetonQuest;
import pl.betoncraft.betonquest.Instruction;
import pl.betoncraft.betonquest.exceptions.InstructionParseException;
import pl.betoncraft.betonquest.utils.PlayerConverter;

public abstract class Objective {
    private final String id;
    protected Class<? extends ObjectiveData> template;
    public final Map<String, ObjectiveData> dataMap = new HashMap<>();

    public Objective(Instruction instruction) throws InstructionParseException {
        this.id = instruction.line;
    }

    public abstract void start();

    public abstract void stop();

    public abstract String getDefaultDataInstruction();

    public void addPlayer(String playerID) throws ReflectiveOperationException {
        String data = BetonQuest.getInstance().saved.getOrDefault(playerID + id, getDefaultDataInstruction());
        dataMap.put(playerID, template.getConstructor(String.class, String.class, String.class).newInstance(data, playerID, id));
    }

    public boolean containsPlayer(String playerID) {
        return dataMap.containsKey(playerID);
    }

    // This stand-in has no objective conditions.
    public boolean checkConditions(String playerID) {
        return true;
    }

    public void completeObjective(String playerID) {
        dataMap.remove(playerID);
        BetonQuest.getInstance().saved.remove(playerID + id);
        PlayerConverter.getPlayer(playerID).sendMessage("Objective completed: " + id);
    }

    public static class ObjectiveData {
        private final String playerID;
        private final String objID;

        /**
         * The instruction argument is ignored and toString stays Object's own, unlike BetonQuest,
         * which keeps the instruction and returns it from toString, so update saves only what a
         * subclass's toString gives.
         */
        public ObjectiveData(String instruction, String playerID, String objID) {
            this.playerID = playerID;
            this.objID = objID;
        }

        public void update() {
            BetonQuest.getInstance().saved.put(playerID + objID, toString());
        }
    }
}
