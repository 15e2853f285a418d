// Stand-in for the BetonQuest plugin: keeps the registered types, builds them from instruction lines
// and holds the players' saved objective progress.
package pl.betoncraft.betonquest;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import pl.betoncraft.betonquest.api.Condition;
import pl.betoncraft.betonquest.api.Objective;

public class BetonQuest {
    private static final BetonQuest INSTANCE = new BetonQuest();
    private final Map<String, Class<?>> types = new HashMap<>();
    public final Map<String, String> saved = new HashMap<>();

    public static BetonQuest getInstance() {
        return INSTANCE;
    }

    public void registerConditions(String name, Class<? extends Condition> type) {
        types.put(name, type);
    }

    public void registerObjectives(String name, Class<? extends Objective> type) {
        types.put(name, type);
    }

    // Builds the type registered under the line's first word, e.g. "rpgcore_distance zombie distance:5".
    @SuppressWarnings("unchecked")
    public <T> T build(String line) throws Exception {
        Instruction instruction = new Instruction(line);
        try {
            return (T) types.get(instruction.parts[0]).getConstructor(Instruction.class).newInstance(instruction);
        } catch (InvocationTargetException e) {
            throw (Exception) e.getCause();
        }
    }
}
