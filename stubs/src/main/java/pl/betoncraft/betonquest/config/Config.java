// Stand-in for BetonQuest's config: a notification is the message name with its values.
package pl.betoncraft.betonquest.config;

import pl.betoncraft.betonquest.utils.PlayerConverter;

public class Config {
    public static void sendNotify(String playerID, String name, String[] variables, String category) {
        PlayerConverter.getPlayer(playerID).sendMessage(name + ": " + String.join(", ", variables));
    }
}
