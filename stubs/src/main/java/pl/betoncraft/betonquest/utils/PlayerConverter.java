// Stand-in for BetonQuest's player IDs: the UUID as text, and back to the players seen so far.
package pl.betoncraft.betonquest.utils;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class PlayerConverter {
    private static final Map<String, Player> PLAYERS = new HashMap<>();

    public static String getID(Player player) {
        String id = player.getUniqueId().toString();
        PLAYERS.put(id, player);
        return id;
    }

    public static Player getPlayer(String id) {
        return PLAYERS.get(id);
    }
}
