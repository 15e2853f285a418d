// Stand-in for BetonQuest's InstructionParseException.
package pl.betoncraft.betonquest.exceptions;

public class InstructionParseException extends Exception {
    public InstructionParseException(String message) {
        super(message);
    }
}
