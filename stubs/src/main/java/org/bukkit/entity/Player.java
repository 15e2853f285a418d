// Stand-in for a Bukkit player: a name and a UUID; messages go to the console.
package org.bukkit.entity;

import java.util.UUID;

public class Player {
    private final String name;
    private final UUID uuid = UUID.randomUUID();

    public Player(String name) {
        this.name = name;
    }

    public UUID getUniqueId() {
        return uuid;
    }

    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + message);
    }
}
