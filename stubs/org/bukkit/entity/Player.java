// Stand-in for Bukkit's online player.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.*;

public class Player implements CommandSender {

    public List<String> messages = new ArrayList<>();
    private final String name;
    private final List<String> permissions;

    public Player(String name, String... permissions) {
        this.name = name;
        this.permissions = Arrays.asList(permissions);
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public void sendMessage(String message) {
        System.out.println(name + ": " + message);
        messages.add(message);
    }

    public void join() {
        Bukkit.players.put(name, this);
        Bukkit.pluginManager.callEvent(new PlayerJoinEvent(this));
    }

    /**
     * The reason is stored as a chat message here, while Bukkit shows it only on the disconnect
     * screen.
     */
    public void kickPlayer(String message) {
        sendMessage(message);
        Bukkit.players.remove(name);
        Bukkit.pluginManager.callEvent(new PlayerQuitEvent(this));
    }
}
