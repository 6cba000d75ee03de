/*
 * Drives the rang command through the stub server and checks the stub's group map and the messages
 * each player collected. Before each test a fresh plugin manager is set and a new Main is enabled,
 * but Bukkit's player, command and group maps and Main.onlineplayers are static and are not
 * cleared here, so entries stay between tests.
 */
package de.solvevan.rang;

import static org.junit.Assert.*;

import de.solvevan.rang.main.Main;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.*;

public class RangTest {

    /**
     * JUnit builds a new test instance for each test, so admin starts every test with an empty
     * message list.
     */
    private Player admin = new Player("Admin", "rang.use");

    @Before
    public void enable() {
        // This drops the listeners of the previous test's Main, so each event reaches only one
        // listener set.
        Bukkit.pluginManager = new Bukkit.PluginManager();
        new Main().onEnable();
    }

    @Test
    public void setsRankOfOnlinePlayer() {
        Player target = new Player("Alex");
        target.join();
        assertTrue(Main.onlineplayers.contains("Alex"));
        Bukkit.dispatchCommand(admin, "rang Alex VIP");
        assertEquals("VIP", Bukkit.groups.get("Alex"));
        assertTrue(admin.messages.get(0).endsWith("§eAlex §7wurde auf §dVIP §7geändert"));
        assertTrue(target.messages.get(0).endsWith("Neuer Rang: §dVIP"));
        assertFalse(Main.onlineplayers.contains("Alex"));
    }

    @Test
    public void crackedModeAcceptsTrackedName() {
        Main.instance.getConfig().addDefault("cracked.enabled", true);
        // The name is tracked but never joined, so Bukkit.players holds no Player for it.
        Main.onlineplayers.add("Cracked");
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "rang Cracked VIP");
        assertEquals("VIP", Bukkit.groups.get("Cracked"));
    }

    @Test
    public void refusesWithoutPermissionArgumentsOrPlayer() {
        Player guest = new Player("Guest");
        // Ghost is tracked but has no joined Player, and this test's fresh Main has no cracked
        // flag set, so the third command expects "not found".
        Main.onlineplayers.add("Ghost");
        Bukkit.dispatchCommand(guest, "rang Ghost VIP");
        Bukkit.dispatchCommand(admin, "rang Ghost");
        Bukkit.dispatchCommand(admin, "rang Ghost VIP");
        assertTrue(guest.messages.get(0).endsWith("§cDu hast nicht die benötigten Rechte um diesen Command auszuführen"));
        assertTrue(admin.messages.get(0).endsWith("§e/rang <Spieler> <Gruppe>"));
        assertTrue(admin.messages.get(1).endsWith("§cDieser Spieler wurde nicht gefunden"));
        assertNull(Bukkit.groups.get("Ghost"));
    }
}
