/*
 * Checks the plugin's start-up wiring and its two commands on the server ServerTest boots with
 * Alice online. The tests confirm that the plugin loads with both executors, ten listeners and six
 * tasks; that nothing reacts on a day other than the event date; that /halloweenstart toggles
 * HalloweenStartCMD.halloween and tells everyone; and that /halloween first refuses, then warns,
 * then clears and teleports. ServerTest.boot resets the flag and the date before each test.
 */
package de.welvitra.helloween;

import static org.junit.Assert.*;

import de.welvitra.helloween.commands.HalloweenCMD;
import de.welvitra.helloween.commands.HalloweenStartCMD;
import de.welvitra.helloween.main.Halloween;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class CommandsTest extends ServerTest {

	@Test
	public void pluginYmlLoadsThePluginAndOnEnableRegistersCommandsListenersAndTasks() {
		assertTrue(server.getPluginManager().getPlugin("Halloween") instanceof Halloween);
		assertTrue(server.commands.get("halloweenstart").getExecutor() instanceof HalloweenStartCMD);
		assertTrue(server.commands.get("halloween").getExecutor() instanceof HalloweenCMD);
		// The names are compared as one joined string, so changing the order in which the
		// listeners are registered fails this just as a missing listener would.
		assertEquals("[PlayerBreakListener, WeatherChangeListener, PlayerJoinListener, PlayerRespawnListener, PlayerPlaceListener, "
				+ "EntityHitListener, EntitySpawnListener, PlayerInteractListener, PlayerConsumeListener, EntityDamageListener]",
				server.getPluginManager().listeners.stream().map(l -> l.getClass().getSimpleName()).collect(Collectors.toList()).toString());
		assertEquals(6, server.getScheduler().tasks.size());
	}

	@Test
	public void onAnotherDayTheCommandsListenersAndTasksDoNothing() {
		// Puts back the date the plugin carries, which MYAPITest shows is not valid today, so
		// every date-guarded path should stay silent.
		Halloween.date = SHIPPED_DATE;
		alice.permissions.add("halloween.start");
		// Drops the join messages so that only reactions to the calls below are counted.
		alice.seen.clear();
		alice.chat("/halloweenstart");
		alice.chat("/halloween");
		call(new BlockBreakEvent(alice));
		CraftPlayer bob = server.join("Bob");
		// One tick lets the repeating tasks have their first run, so the empty lists also cover
		// them.
		tick(1);
		assertFalse(HalloweenStartCMD.halloween);
		assertEquals("[]", alice.seen.toString());
		assertEquals("[]", bob.seen.toString());
	}

	@Test
	public void halloweenStartTellsEveryoneAndStoppingSendsThemToSpawn() {
		CraftPlayer bob = server.join("Bob");
		bob.teleport(new Location(server.getWorld("Halloween"), 3, 5, 3));
		alice.permissions.add("halloween.start");
		alice.chat("/halloweenstart");
		assertTrue(HalloweenStartCMD.halloween);
		for (CraftPlayer player : Arrays.asList(alice, bob)) {
			assertEquals(1, seen(player, "Halloween Event wurde gestartet"));
			assertEquals(1, seen(player, "title §6§lHalloween Event / §aEvent Startet!"));
		}
		alice.chat("/halloweenstart");
		assertFalse(HalloweenStartCMD.halloween);
		assertEquals(1, seen(bob, "Halloween Event wurde gestoppt!"));
		assertEquals(1, seen(bob, "title §6§lHalloween Event / §cEvent Stoppt!"));
		// Stopping moves Bob from the Halloween world to the main world's spawn.
		assertEquals(server.getWorld("world").getSpawnLocation(), bob.getLocation());
	}

	@Test
	public void halloweenStartWithoutThePermissionGetsNoReply() {
		alice.seen.clear();
		alice.chat("/halloweenstart");
		server.join("ExampleAdmin").chat("/halloweenstart");
		assertFalse(HalloweenStartCMD.halloween);
		assertEquals("[]", alice.seen.toString());
	}

	@Test
	public void halloweenWaitsForTheStartThenWarnsThenClearsAndTeleports() {
		alice.getInventory().addItem(new ItemStack(Material.DIAMOND));
		alice.chat("/halloween");
		assertEquals(1, seen(alice, "Es ist noch nicht soweit!"));
		HalloweenStartCMD.halloween = true;
		alice.chat("/halloween");
		assertEquals(1, seen(alice, "title §4§lWarnung / §cDu verlierst Items!"));
		assertEquals("[1 DIAMOND]", alice.getInventory().toString());
		alice.chat("/halloween");
		assertEquals("", alice.getInventory().toString());
		assertEquals(new Location(server.getWorld("Halloween"), 0, 5, 0), alice.getLocation());
		assertEquals(1, seen(alice, "Du bist nun beim Halloween Event!"));
		// After the teleport a further call warns again, so the warn-then-confirm pair starts over
		// instead of remembering the earlier confirmation.
		alice.chat("/halloween");
		assertEquals(2, seen(alice, "title §4§lWarnung"));
	}
}
