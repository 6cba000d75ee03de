/*
 * Plugin entry point: on enable it stores itself in the static instance, fills the config with
 * default messages, registers the join and quit listener and binds the rang command. The other
 * classes read and change its static fields.
 */
package de.solvevan.rang.main;

import de.solvevan.rang.commands.RangCMD;
import de.solvevan.rang.listener.JoinQuit;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public static String noperms = "§cDu hast nicht die benötigten Rechte um diesen Command auszuführen";
    public static String prefix = "§8[§c§lSystem§8] §7";

    public static HashMap<Player, Player> tpalist = new HashMap<Player, Player>();

    /**
     * Holds the names of players seen joining since enable; it starts empty, so players already
     * online when the plugin loads stay unlisted until they rejoin.
     */
    public static ArrayList<String> onlineplayers = new ArrayList<>();

    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage(prefix + "§cRangCMD §cdeaktiviert");
        Bukkit.getConsoleSender().sendMessage(prefix + "§7by §bMaxBeispiel");
        instance = null;
    }

    public static Main instance;

    public void onEnable() {
        // Set first, since the command executor reads the config through this field.
        instance = this;
        loadConfig();
        Bukkit.getConsoleSender().sendMessage(prefix + "§aRangCMD §aaktiviert");
        Bukkit.getConsoleSender().sendMessage(prefix + "§7by §bMaxBeispiel");

        Bukkit.getPluginManager().registerEvents(new JoinQuit(), this);

        getCommand("rang").setExecutor(new RangCMD());
    }

    private void loadConfig() {
        getConfig().addDefault("playernotfound", "&cDieser Spieler wurde nicht gefunden");
        getConfig().addDefault("noperms", "&cDu hast nicht die ben\u00f6tigten Rechte um diesen Command auszuf\u00fchren");
        getConfig().addDefault("success", "&7Der Rang von &e%player% &7wurde auf &d%rank% &7ge\u00e4ndert");
        getConfig().addDefault("kickmessage", "&7Neuer Rang: &d%rank%");
        getConfig().addDefault("prefix", "&8[&c&lSystem&8] &7");
        getConfig().addDefault("cracked.enabled", false);
        // Copies default keys missing from the file while keeping values already set; saving and
        // reloading then makes config.yml on disk match memory.
        getConfig().options().copyDefaults(true);
        saveConfig();
        reloadConfig();
    }
}
