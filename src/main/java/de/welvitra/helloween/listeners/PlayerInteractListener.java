/*
 * Handles block clicks while Date.isThisDayShort() returns true. In the world named Halloween, a
 * stone button acts as a house: it hands out three named candy items once, and its location goes
 * into thisHouseisLooted and to Runners.waitingForResetHouseLooted. A wood button in that world
 * buys back stacks whose display names match those candy names and pays through Essentials. For
 * players not in creative mode, a click on any block can also strike a lightning effect, and
 * clicked coal ore becomes redstone ore and is passed to Runners.
 */
package de.welvitra.helloween.listeners;

import com.earth2me.essentials.Essentials;

import net.ess3.api.MaxMoneyException;

import de.welvitra.helloween.Runners.Runners;
import de.welvitra.helloween.main.Halloween;
import de.welvitra.helloween.sounds.Sounds;
import de.welvitra.helloween.utils.Date;
import de.welvitra.helloween.utils.MYAPI;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractListener implements Listener {

	/**
	 * Stone button locations that were already looted. The list is static, so every listener
	 * instance shares it, and lookups rely on Location equality.
	 */
	public static ArrayList<Location> thisHouseisLooted = new ArrayList<Location>();

	/**
	 * Resolved when the listener is constructed, so Essentials must already be loaded then for
	 * sale payouts to work.
	 */
	Essentials ess = (Essentials) Bukkit.getPluginManager().getPlugin("Essentials");

	@EventHandler
	public void onInteract(PlayerInteractEvent event) throws MaxMoneyException {

		final Player player = event.getPlayer();

		if(Date.isThisDayShort()){
			if(event.getClickedBlock() != null){
				if(event.getClickedBlock().getType() == Material.STONE_BUTTON && player.getWorld().getName().equals("Halloween")){
					// The match is on the button's location, so a house counts as looted for
					// everyone, not per player.
					if(thisHouseisLooted.contains(event.getClickedBlock().getLocation())){
						player.sendMessage(Halloween.prefix + "§cDieses Haus wurde bereits gelootet, komm in 10 Minuten wieder!");
						event.setCancelled(true);
						return;
					}
					// These display names are exactly what the wood-button sale compares against,
					// so changing one here stops that candy from selling.
					MYAPI.GebeDenSpielerEinItem(Material.COOKIE, 0, 2, "§6§lKeks", "§6§lWert: §f§75 EntonCoins", player);
					MYAPI.GebeDenSpielerEinItem(Material.SUGAR, 0, 1, "§f§lZucker", "§6§lWert: §f§713 EntonCoins", player);
					MYAPI.GebeDenSpielerEinItem(Material.SUGAR_CANE, 0, 3, "§f§lZuckerRohr", "§6§lWert: §f§78 EntonCoins", player);

					// Recorded before the reset is scheduled, so a second click in the meantime is
					// refused by the check above.
					thisHouseisLooted.add(event.getClickedBlock().getLocation());

					Sounds.ring1(player);

					Runners.waitingForNextRingSound(player);

					Runners.waitingForResetHouseLooted(event.getClickedBlock().getLocation());

					player.sendMessage("[" + player.getName() + "] §dSüßes oder Saures!");
					player.sendMessage("[Fremder] §dHier bitte §5" + player.getName() + "§d!");
					player.sendMessage("");
					player.sendMessage(Halloween.prefix + "§aDu hast dieses Haus gelootet!");
				}
				// Wood buttons sell candy: each matching stack pays unit price times amount,
				// e.g. 2 cookies at 5 = 10.
				if(event.getClickedBlock().getType() == Material.WOOD_BUTTON && player.getWorld().getName().equals("Halloween")){
					boolean verkauft = false;
					// Null slots are skipped before item meta is read; each matching stack is paid
					// and removed whole, e.g. 3 sugar cane at 8 pays 24.
					for(int i=0; i < player.getInventory().getSize(); i++){
						if(player.getInventory().getItem(i) != null)
							if(player.getInventory().getItem(i).getItemMeta().getDisplayName() != null){
								if(player.getInventory().getItem(i).getItemMeta().getDisplayName().equals("§6§lKeks")){
									final int preis = (5 * player.getInventory().getItem(i).getAmount());
									BigDecimal money = BigDecimal.valueOf(preis);
									ess.getUser(player).giveMoney(money);
									player.getInventory().removeItem(player.getInventory().getItem(i));
									verkauft = true;
								}else if(player.getInventory().getItem(i).getItemMeta().getDisplayName().equals("§f§lZucker")){
									final int preis = (13 * player.getInventory().getItem(i).getAmount());
									BigDecimal money = BigDecimal.valueOf(preis);
									ess.getUser(player).giveMoney(money);
									player.getInventory().removeItem(player.getInventory().getItem(i));
									verkauft = true;
								}else if(player.getInventory().getItem(i).getItemMeta().getDisplayName().equals("§f§lZuckerRohr")){
									final int preis = (8 * player.getInventory().getItem(i).getAmount());
									BigDecimal money = BigDecimal.valueOf(preis);
									ess.getUser(player).giveMoney(money);
									player.getInventory().removeItem(player.getInventory().getItem(i));
									verkauft = true;
								}
							}
					}
					if(!verkauft){
						player.sendMessage(Halloween.prefix + "§cDu hast keine Süßigkeiten zum Verkaufen!");
					}
				}

				// Runs for any clicked block, the buttons above included; the lightning is only a
				// visual effect and needs the halloween.spawnBlitz permission.
				if(player.getGameMode() != GameMode.CREATIVE){
					if(player.hasPermission("halloween.spawnBlitz")){
						event.getClickedBlock().getWorld().strikeLightningEffect(event.getClickedBlock().getLocation());
					}
					if(event.getClickedBlock().getType() == Material.COAL_ORE){
						event.getClickedBlock().setType(Material.REDSTONE_ORE);
						Sounds.randomSoundsBlockPlace(player);
						Runners.waitingToRemoveBlockCoal(event);
						event.setCancelled(true);
					}
				}

			}
		}
	}

}
