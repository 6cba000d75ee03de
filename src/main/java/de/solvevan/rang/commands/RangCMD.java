/*
 * Gives an online player a new permission group through a console command, reports this to the
 * sender and kicks the player with the new rank in the kick message. All messages come from the
 * plugin config, with & turned into § colour codes. If Bukkit finds no such player, the name list
 * kept by the join and quit listener is checked instead, but only when cracked mode is enabled.
 */
package de.solvevan.rang.commands;

import de.solvevan.rang.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RangCMD implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if(sender.hasPermission("rang.use")) {

            // Any argument count other than exactly two (player, then group) falls through to the
            // usage hint.
            if(args.length == 2){
                if(Bukkit.getPlayer(args[0]) != null){
                    final Player t = Bukkit.getPlayer(args[0]);
                    // Runs as the console, so the group change does not depend on the sender's own
                    // rights; for example, rang Steve vip becomes lp user Steve parent set vip.
                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "lp user " + t.getName() + " parent set " + args[1]);
                    sender.sendMessage(Main.instance.getConfig().getString("prefix").replaceAll("&", "§") + Main.instance.getConfig().getString("success").replaceAll("&", "§").replaceAll("%player%", t.getName()).replaceAll("%rank%", args[1]));
                    t.kickPlayer(Main.instance.getConfig().getString("prefix").replaceAll("&", "§") + Main.instance.getConfig().getString("kickmessage").replaceAll("&", "§").replaceAll("%rank%", args[1]));
                }else{
                    // Cracked mode: the player is matched by the tracked name list instead of Bukkit's lookup
                    if(Main.instance.getConfig().getBoolean("cracked.enabled") && Main.onlineplayers.contains(args[0])){
                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "lp user " + args[0] + " parent set " + args[1]);
                        sender.sendMessage(Main.instance.getConfig().getString("prefix").replaceAll("&", "§") + Main.instance.getConfig().getString("success").replaceAll("&", "§").replaceAll("%player%", args[0]).replaceAll("%rank%", args[1]));
                        // No Player object exists on this path, so the kick goes through the
                        // console kick command, and unlike the other path its message carries no
                        // prefix.
                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "kick " + args[0] + " " + Main.instance.getConfig().getString("kickmessage").replaceAll("&", "§").replaceAll("%rank%", args[1]));
                    }else{
                        sender.sendMessage(Main.instance.getConfig().getString("prefix").replaceAll("&", "§") + Main.instance.getConfig().getString("playernotfound").replaceAll("&", "§"));
                    }
                }

            }else{
                sender.sendMessage(Main.instance.getConfig().getString("prefix").replaceAll("&", "§") + "§7Verwende §e/rang <Spieler> <Gruppe>");
            }

        }else{
            sender.sendMessage(Main.instance.getConfig().getString("prefix").replaceAll("&", "§") + Main.instance.getConfig().getString("noperms").replaceAll("&", "§"));
        }


        return false;
    }
}
