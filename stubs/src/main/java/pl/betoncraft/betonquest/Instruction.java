// Stand-in for BetonQuest's instruction: the words of one line, read in turn after the keyword.
package pl.betoncraft.betonquest;

import java.util.Arrays;

import pl.betoncraft.betonquest.exceptions.InstructionParseException;

public class Instruction {
    public final String line;
    final String[] parts;
    private int position = 1;

    public Instruction(String line) {
        this.line = line;
        this.parts = line.split(" ");
    }

    public String next() throws InstructionParseException {
        if (position >= parts.length) {
            throw new InstructionParseException("Not enough arguments in '" + line + "'");
        }
        return parts[position++];
    }

    public String getOptional(String name) {
        for (String part : parts) {
            if (part.startsWith(name + ":")) {
                return part.substring(name.length() + 1);
            }
        }
        return null;
    }

    public int getInt(String text, int def) throws InstructionParseException {
        if (text == null) {
            return def;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new InstructionParseException("Not a number: " + text);
        }
    }

    /**
     * Text that is not an integer fails here with InstructionParseException, even where BetonQuest
     * would read it as a variable.
     */
    public VariableNumber getVarNum() throws InstructionParseException {
        return new VariableNumber(getInt(next(), 0));
    }

    public String[] getArray() throws InstructionParseException {
        return next().split(",");
    }

    public boolean hasArgument(String name) {
        return Arrays.asList(parts).contains(name);
    }
}
