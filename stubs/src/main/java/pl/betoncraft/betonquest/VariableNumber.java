// Stand-in for BetonQuest's variable number: here always a plain number.
package pl.betoncraft.betonquest;

public class VariableNumber {
    private final int value;

    public VariableNumber(int value) {
        this.value = value;
    }

    public int getInt(String playerID) {
        return value;
    }
}
