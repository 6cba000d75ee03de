package de.solvevan.rang;

import de.solvevan.rang.main.Main;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

// Does the server's part: starts the plugin and runs /rang as Admin.
public class RangExample {

    public static void main(String[] args) {
        Main plugin = new Main();
        plugin.onEnable();
        // Admin holds rang.use; Steve joins so he can be a target, as with args "Steve VIP".
        Player admin = new Player("Admin", "rang.use");
        admin.join();
        new Player("Steve").join();
        Bukkit.dispatchCommand(admin, "rang " + String.join(" ", args));
        System.out.println(Bukkit.groups);
        plugin.onDisable();
    }
}
