// Stand-in for BetonQuest's hook for other plugins.
package pl.betoncraft.betonquest.compatibility;

public interface Integrator {
    void hook() throws Exception;

    void reload();

    void close();
}
