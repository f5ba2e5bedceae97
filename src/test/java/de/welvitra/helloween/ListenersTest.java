/*
 * Drives each listener through ServerTest.call with Alice, checking what she sees, her effects,
 * blocks, inventory and balance. The events cover join and respawn blindness, sounds on breaking,
 * placing and hitting, weather, decoration of spawning mobs, cancelled damage and milk, and the
 * ore, candy and selling buttons of PlayerInteractListener. The block helper teleports Alice into
 * the chosen world and places one block at 2, 5, 2, so button behaviour depends on the world she
 * stands in. click reports whether the interact event ended cancelled, and balance reads her
 * Essentials money.
 */
package de.welvitra.helloween;

import static org.junit.Assert.*;

import de.welvitra.helloween.utils.MYAPI;

import com.earth2me.essentials.Essentials;

import java.math.BigDecimal;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

public class ListenersTest extends ServerTest {

	private Block block(String world, Material type) {
		alice.teleport(new Location(server.getWorld(world), 0, 5, 0));
		Block block = server.getWorld(world).getBlockAt(2, 5, 2);
		block.setType(type);
		return block;
	}

	private boolean click(Block block) {
		return call(new PlayerInteractEvent(alice, block));
	}

	private BigDecimal balance() {
		return ((Essentials) server.getPluginManager().getPlugin("Essentials")).getUser(alice).getMoney();
	}

	@Test
	public void joinBlindsTitlesAndMakesEveryWorldRain() {
		// Both lines come from Alice's join in boot; the test calls no event itself.
		assertEquals(1, seen(alice, "effect BLINDNESS 999999 4"));
		assertEquals(1, seen(alice, "title §6§lHalloween / §eHappy Halloween!"));
		for (World world : server.getWorlds()) assertTrue(world.hasStorm());
	}

	@Test
	public void respawnBlindsAgainFiveTicksLater() {
		alice.effects.clear();
		call(new PlayerRespawnEvent(alice));
		// Four ticks without blindness and then one more with it pins the delay at exactly five
		// ticks after the respawn.
		tick(4);
		assertFalse(alice.hasPotionEffect(PotionEffectType.BLINDNESS));
		tick(1);
		assertTrue(alice.hasPotionEffect(PotionEffectType.BLINDNESS));
	}

	@Test
	public void breakingAndPlacingPlayARandomSound() {
		call(new BlockBreakEvent(alice));
		assertEquals(1, seen(alice, "sound "));
		call(new BlockPlaceEvent(alice));
		// seen counts every matching line so far, so placing brings the total from 1 to 2.
		assertEquals(2, seen(alice, "sound "));
	}

	@Test
	public void weatherChangeTurnsAWorldWithoutStormThundering() {
		World world = server.getWorld("world");
		world.setStorm(false);
		call(new WeatherChangeEvent(world));
		// The Halloween world already has a storm from the join, so only the main world, whose
		// storm was switched off, turns thundering.
		call(new WeatherChangeEvent(server.getWorld("Halloween")));
		assertTrue(world.isThundering());
		assertFalse(server.getWorld("Halloween").isThundering());
	}

	@Test
	public void livingEntitiesSpawnWithAPumpkinAndLightningButDroppedItemsDoNot() {
		LivingEntity zombie = new LivingEntity("Zombie", alice.getLocation());
		call(new EntitySpawnEvent(zombie));
		assertEquals(Material.PUMPKIN, zombie.getEquipment().getHelmet().getType());
		assertEquals(1, seen(alice, "lightning effect"));
		call(new EntitySpawnEvent(new Item(alice.getLocation())));
		// A dropped item is not a living entity, so the lightning count stays at 1.
		assertEquals(1, seen(alice, "lightning effect"));
	}

	@Test
	public void onlyLightningDamageToPlayersAndMilkAreCancelled() {
		assertTrue(call(new EntityDamageEvent(alice, DamageCause.LIGHTNING)));
		assertFalse(call(new EntityDamageEvent(alice, DamageCause.FALL)));
		// Lightning is cancelled only when it hits a player; the same cause on a zombie passes.
		assertFalse(call(new EntityDamageEvent(new LivingEntity("Zombie", alice.getLocation()), DamageCause.LIGHTNING)));
		assertTrue(call(new PlayerItemConsumeEvent(alice, new ItemStack(Material.MILK_BUCKET))));
		// Milk is cancelled with a message and bread is not, so the message is seen once.
		assertFalse(call(new PlayerItemConsumeEvent(alice, new ItemStack(Material.BREAD))));
		assertEquals(1, seen(alice, "keine Effekte löschen"));
	}

	@Test
	public void aPlayerHittingAnEntityHearsTheHitSound() {
		LivingEntity zombie = new LivingEntity("Zombie", alice.getLocation());
		call(new EntityDamageByEntityEvent(alice, zombie, DamageCause.ENTITY_ATTACK));
		// Here the zombie is the damager, so only the first call, with Alice as damager, plays the
		// sound.
		call(new EntityDamageByEntityEvent(zombie, alice, DamageCause.ENTITY_ATTACK));
		assertEquals(1, seen(alice, "sound BLOCK_END_PORTAL_SPAWN"));
	}

	@Test
	public void coalOreGlowsForASecondAndBlitzHoldersSeeLightningButNotInCreative() {
		Block ore = block("world", Material.COAL_ORE);
		assertTrue(click(ore));
		assertEquals(Material.REDSTONE_ORE, ore.getType());
		// A second player's click while the ore glows does not push back the revert, which still
		// comes 20 ticks after Alice's click (19 + 1).
		call(new PlayerInteractEvent(server.join("PumpkinKeeper"), ore));
		tick(19);
		assertEquals(Material.REDSTONE_ORE, ore.getType());
		tick(1);
		assertEquals(Material.COAL_ORE, ore.getType());
		assertEquals(0, seen(alice, "lightning effect at world 2.0"));
		alice.permissions.add("halloween.spawnBlitz");
		click(ore);
		assertEquals(1, seen(alice, "lightning effect at world 2.0 5.0 2.0"));
		tick(20);
		alice.setGameMode(GameMode.CREATIVE);
		// In creative the click is left uncancelled, the ore keeps its type and no lightning
		// follows, even with the permission.
		assertFalse(click(ore));
		assertEquals(Material.COAL_ORE, ore.getType());
		assertEquals(1, seen(alice, "lightning effect at world 2.0 5.0 2.0"));
	}

	@Test
	public void stoneButtonGivesCandyRingsTwiceAndIsLootedFor720000Ticks() {
		Block button = block("Halloween", Material.STONE_BUTTON);
		assertFalse(click(button));
		assertEquals("[2 COOKIE §6§lKeks [§6§lWert: §f§75 EntonCoins]] [1 SUGAR §f§lZucker [§6§lWert: §f§713 EntonCoins]]"
				+ " [3 SUGAR_CANE §f§lZuckerRohr [§6§lWert: §f§78 EntonCoins]]", alice.getInventory().toString());
		// The first pling is at pitch 1.3; the second, at -1.0, comes exactly seven ticks later (6
		// + 1).
		assertEquals(1, seen(alice, "sound BLOCK_NOTE_PLING 3.0 1.3"));
		tick(6);
		assertEquals(0, seen(alice, "sound BLOCK_NOTE_PLING 3.0 -1.0"));
		tick(1);
		assertEquals(1, seen(alice, "sound BLOCK_NOTE_PLING 3.0 -1.0"));
		assertTrue(click(button));
		assertEquals(1, seen(alice, "Dieses Haus wurde bereits gelootet"));
		// Ticks since the first click: 6 + 1 + 719992 = 719999, one short of 720000, so the house
		// is still looted.
		tick(720000 - 8);
		assertTrue(click(button));
		tick(1);
		// At tick 720000 the button works again, and the second cookie stack of 2 joins the first
		// in slot 0, making 4.
		assertFalse(click(button));
		assertEquals(4, alice.getInventory().getItem(0).getAmount());
	}

	@Test
	public void woodButtonPaysForEveryCandyStackPastOtherNamedItems() {
		alice.getInventory().addItem(new ItemStack(Material.DIRT));
		MYAPI.GebeDenSpielerEinItem(Material.COOKIE, 0, 2, "§6§lKeks", null, alice);
		MYAPI.GebeDenSpielerEinItem(Material.SUGAR, 0, 1, "§f§lZucker", null, alice);
		MYAPI.GebeDenSpielerEinItem(Material.SUGAR_CANE, 0, 3, "§f§lZuckerRohr", null, alice);
		MYAPI.GebeDenSpielerEinItem(Material.DIAMOND, 0, 1, "Schatz", null, alice);
		// This cookie carries other lore and is still bought, so only type and name decide what
		// counts as candy.
		MYAPI.GebeDenSpielerEinItem(Material.COOKIE, 0, 1, "§6§lKeks", "anders", alice);
		click(block("Halloween", Material.WOOD_BUTTON));
		assertEquals("[1 DIRT] [1 DIAMOND Schatz]", alice.getInventory().toString());
		// Worked total: 2 cookies at 5, 1 sugar at 13, 3 cane at 8 and the extra cookie at 5 give
		// 10 + 13 + 24 + 5 = 52. Dirt and the named diamond stay.
		assertEquals(BigDecimal.valueOf(2 * 5 + 13 + 3 * 8 + 5), balance());
		assertEquals(0, seen(alice, "Du hast keine Süßigkeiten zum Verkaufen!"));
		click(block("Halloween", Material.WOOD_BUTTON));
		// With no candy left, the second click only sends the message.
		assertEquals(1, seen(alice, "Du hast keine Süßigkeiten zum Verkaufen!"));
	}

	@Test
	public void buttonsOutsideTheHalloweenWorldDoNothing() {
		MYAPI.GebeDenSpielerEinItem(Material.COOKIE, 0, 2, "§6§lKeks", null, alice);
		click(block("world", Material.STONE_BUTTON));
		click(block("world", Material.WOOD_BUTTON));
		assertEquals("[2 COOKIE §6§lKeks]", alice.getInventory().toString());
		// In the main world neither button takes candy or pays anything.
		assertEquals(BigDecimal.ZERO, balance());
	}
}
