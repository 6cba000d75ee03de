// Stand-in for Bukkit's plugin base; the config stays in memory.
package org.bukkit.plugin.java;

import java.util.HashMap;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

    private final FileConfiguration config = new FileConfiguration();

    public FileConfiguration getConfig() {
        return config;
    }

    /**
     * Nothing is written here, while Bukkit saves config.yml to the plugin folder.
     */
    public void saveConfig() {
    }

    public void reloadConfig() {
    }

    public Command getCommand(String name) {
        return Bukkit.commands.computeIfAbsent(name, n -> new Command());
    }

    public static class FileConfiguration extends HashMap<String, Object> {

        /**
         * This overwrites any value already set, where Bukkit keeps a set value over a default.
         */
        public void addDefault(String path, Object value) {
            put(path, value);
        }

        public FileConfiguration options() {
            return this;
        }

        public void copyDefaults(boolean copy) {
        }

        public String getString(String path) {
            return (String) get(path);
        }

        public boolean getBoolean(String path) {
            return Boolean.TRUE.equals(get(path));
        }
    }
}
