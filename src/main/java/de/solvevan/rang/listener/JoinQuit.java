/*
 * Keeps Main.onlineplayers in step with connections: each join adds the player's name and each
 * quit removes one entry of it, for the command's cracked-mode lookup.
 */
package de.solvevan.rang.listener;

import de.solvevan.rang.main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinQuit implements Listener {


    @EventHandler
    public void onJoin(PlayerJoinEvent e){

        Main.onlineplayers.add(e.getPlayer().getName());

    }

    @EventHandler
    public void onQuit(PlayerQuitEvent e){

        Main.onlineplayers.remove(e.getPlayer().getName());

    }
}
