// Stand-in for the Minecraft server (Bukkit API); its console knows LuckPerms' "lp user <player> parent set <group>".
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;

public class Bukkit {

    public static Map<String, Player> players = new HashMap<>();
    public static Map<String, Command> commands = new HashMap<>();
    public static Map<String, String> groups = new HashMap<>();
    public static PluginManager pluginManager = new PluginManager();

    /**
     * This lookup is exact and case-sensitive, while Bukkit also accepts a name prefix and ignores
     * case.
     */
    public static Player getPlayer(String name) {
        return players.get(name);
    }

    public static CommandSender getConsoleSender() {
        return System.out::println;
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * This always returns true, where Bukkit returns false for an unknown command.
     */
    public static boolean dispatchCommand(CommandSender sender, String line) {
        String[] w = line.split(" ");
        if (commands.containsKey(w[0])) {
            commands.get(w[0]).execute(sender, w[0], Arrays.copyOfRange(w, 1, w.length));
        } else if (line.matches("lp user \\S+ parent set \\S+")) {
            groups.put(w[2], w[5]);
        } else if (w[0].equals("kick") && players.containsKey(w[1])) {
            players.get(w[1]).kickPlayer(line.substring(6 + w[1].length()));
        }
        return true;
    }

    public static class PluginManager {

        private final List<Listener> listeners = new ArrayList<>();

        public void registerEvents(Listener listener, Object plugin) {
            listeners.add(listener);
        }

        public void callEvent(Object event) {
            for (Listener l : listeners) {
                for (Method m : l.getClass().getMethods()) {
                    if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
                        try {
                            m.invoke(l, event);
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        }
    }
}
