// Stand-in for BetonQuest's QuestRuntimeException.
package pl.betoncraft.betonquest.exceptions;

public class QuestRuntimeException extends Exception {
    public QuestRuntimeException(String message) {
        super(message);
    }
}
