/*
 * Calls the MYAPI helpers directly with Alice from ServerTest. The tests build, fill, open and
 * click a menu, give named items and skulls, charge money from a YAML config and save it, draw
 * random numbers, check who is online, read server facts, and test Date.isThisDateValid and the
 * Sounds helpers. click passes fixed sounds, volumes and pitches to onInventoryClickBETA, so each
 * sound line the tests expect can be traced to one argument pair.
 */
package de.welvitra.helloween;

import static org.junit.Assert.*;

import de.welvitra.helloween.main.Halloween;
import de.welvitra.helloween.sounds.Sounds;
import de.welvitra.helloween.utils.Date;
import de.welvitra.helloween.utils.MYAPI;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MYAPITest extends ServerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private boolean click(Inventory menu, int slot) {
		InventoryClickEvent event = new InventoryClickEvent(alice, menu, menu.getItem(slot));
		// The Start click is meant to play LEVELUP at 1 and 2; other slots play CHEST_CLOSE at 3
		// and 4. The command runs while HalloweenStartCMD.halloween is false.
		MYAPI.onInventoryClickBETA(event, "world", "Menü", "§7", "Start", Sound.ENTITY_PLAYER_LEVELUP, Sound.BLOCK_CHEST_CLOSE, 1, 2, 3, 4, "/halloween");
		return event.isCancelled();
	}

	@Test
	public void menusAreBuiltOpenedAndClicked() {
		Inventory menu = MYAPI.ErstelleEinInventar(9, "Menü");
		MYAPI.FügeZumInventarEinItemHinzu(menu, Material.PUMPKIN, 1, 0, 1, "Start", "Zum Event");
		MYAPI.FülleAllesAusMit(menu, Material.STONE, 1, 0, "§7");
		// Filling leaves slot 1 alone, so only empty slots receive the filler item.
		for (int i = 0; i < 9; i++) assertEquals(i == 1 ? "Start [Zum Event]" : "§7", menu.getItem(i).getItemMeta().toString().trim());
		MYAPI.ÖffneDasInventar(menu, alice);
		assertEquals(1, seen(alice, "opens inventory Menü"));
		assertTrue(click(menu, 8));
		assertEquals(1, seen(alice, "sound BLOCK_CHEST_CLOSE 3.0 4.0"));
		// A filler click is cancelled and plays the close sound but leaves the menu open.
		assertEquals(0, seen(alice, "closes inventory"));
		assertTrue(click(menu, 1));
		assertEquals(1, seen(alice, "sound ENTITY_PLAYER_LEVELUP 1.0 2.0"));
		assertEquals(1, seen(alice, "Es ist noch nicht soweit!"));
		// Clicking Start plays its sound, runs /halloween, which refuses before the start, and
		// closes the menu.
		assertEquals(1, seen(alice, "closes inventory"));
		alice.teleport(new Location(server.getWorld("Halloween"), 0, 5, 0));
		// Once Alice stands outside the world passed as "world", the click is no longer cancelled.
		assertFalse(click(menu, 1));
	}

	@Test
	public void itemsAndSkullsCarryNameAndLore() {
		MYAPI.GebeDenSpielerEinItem(Material.COOKIE, 0, 2, "Keks", "lecker", alice);
		assertEquals("[2 COOKIE Keks [lecker]]", alice.getInventory().toString());
		SkullMeta skull = (SkullMeta) MYAPI.getSkull("Herobrine", "Kopf", null, 1).getItemMeta();
		// A null lore argument leaves the lore unset, so getLore gives null.
		assertEquals("Herobrine Kopf null", skull.getOwner() + " " + skull.getDisplayName() + " " + skull.getLore());
	}

	@Test
	public void moneyIsTakenOnlyWhenThereIsEnoughAndTheConfigIsSaved() throws Exception {
		YamlConfiguration config = new YamlConfiguration();
		config.set("geld.Alice", 10);
		assertFalse(MYAPI.ZieheGeldAb(config, 11, "geld.Alice", alice, "Coins", "P:"));
		// A charge of 11 against a balance of 10 is refused and leaves the config untouched.
		assertEquals(10, config.getInt("geld.Alice"));
		assertEquals(1, seen(alice, "P: §cDu hast leider nicht genügend Coins"));
		// Exactly the full balance is allowed and leaves 0, which the saved file then shows.
		assertTrue(MYAPI.ZieheGeldAb(config, 10, "geld.Alice", alice, "Coins", "P:"));
		assertEquals(1, seen(alice, "P: Dir wurden 10 Coins abgezogen!"));
		File file = new File(folder.getRoot(), "geld.yml");
		MYAPI.speichereConfig(config, file);
		assertEquals("geld:\n  Alice: 0\n", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
	}

	@Test
	public void randomNumbersOnlinePlayersServerFactsDatesAndSounds() {
		Set<Integer> numbers = new HashSet<>();
		for (int i = 0; i < 1000; i++) numbers.add(MYAPI.ZufallsZahl(1, 3));
		// A thousand draws between 1 and 3 hit both bounds, so both ends are inclusive.
		assertEquals("[1, 2, 3]", numbers.toString());
		assertTrue(MYAPI.IstDerSpielerOnline(alice));
		// Carol was built but never joined, so she does not count as online.
		assertFalse(MYAPI.IstDerSpielerOnline(new CraftPlayer("Carol", alice.getLocation())));
		assertEquals(Bukkit.getMaxPlayers() + Bukkit.getBukkitVersion(), MYAPI.maximaleServerSlots + MYAPI.serverVersion);
		assertTrue(Date.isThisDateValid(Halloween.date, Halloween.dateFormat));
		assertFalse(Date.isThisDateValid(SHIPPED_DATE, Halloween.dateFormat));
		// The date boot set for today is valid; the shipped date and null are not.
		assertFalse(Date.isThisDateValid(null, Halloween.dateFormat));
		alice.seen.clear();
		Sounds.playOkey(alice);
		Sounds.playOpenInventory(alice);
		Sounds.playCloseInventory(alice);
		// Without arguments these helpers play at volume 3.0 and pitch 1.5.
		assertEquals("[sound ENTITY_PLAYER_LEVELUP 3.0 1.5, sound BLOCK_CHEST_OPEN 3.0 1.5, sound BLOCK_CHEST_CLOSE 3.0 1.5]", alice.seen.toString());
	}
}
