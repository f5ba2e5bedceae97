/*
 * Checks the plugin's repeating tasks by ticking the server from ServerTest and counting what
 * Alice and Bob see. The tests cover the broadcast, the jump scare, idle lightning, blindness
 * renewal, forced night, and the Herobrine NPC, which spawns, hurts players, takes sugar cane from
 * those in the Halloween world and later only taunts a player low on health.
 */
package de.welvitra.helloween;

import static org.junit.Assert.*;

import de.welvitra.helloween.utils.MYAPI;
import de.welvitra.helloween.utils.Utils;

import java.util.Base64;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

public class RunnersTest extends ServerTest {

	@Test
	public void happyHalloweenIsBroadcastEvery1800Ticks() {
		tick(1);
		assertEquals(1, seen(alice, "§6Happy Halloween!"));
		tick(1799);
		// The first broadcast comes on tick 1 and the next on tick 1801, so after 1800 ticks the
		// count is still 1.
		assertEquals(1, seen(alice, "§6Happy Halloween!"));
		tick(1);
		assertEquals(2, seen(alice, "§6Happy Halloween!"));
	}

	@Test
	public void jumpScarePutsOnAPumpkinForTwentyTicks() {
		tick(1);
		assertEquals(1, seen(alice, "sound ENTITY_ZOMBIE_BREAK_DOOR_WOOD"));
		assertEquals(Material.PUMPKIN, alice.getEquipment().getHelmet().getType());
		tick(20);
		assertEquals(Material.AIR, alice.getEquipment().getHelmet().getType());
		// After 20 ticks the helmet is gone and the sound plays a second time.
		assertEquals(2, seen(alice, "sound ENTITY_ZOMBIE_BREAK_DOOR_WOOD"));
	}

	@Test
	public void idleLightningAndSoundEvery600Ticks() {
		tick(1);
		assertEquals(1, seen(alice, "lightning effect at " + alice.getLocation()));
		tick(600);
		assertEquals(2, seen(alice, "lightning effect at " + alice.getLocation()));
	}

	@Test
	public void playersWithoutBlindnessGetItBackWithinSixtyFiveTicks() {
		tick(1);
		alice.effects.clear();
		// Blindness is back on tick 66, 65 ticks after it was cleared on tick 1.
		tick(64);
		assertFalse(alice.hasPotionEffect(PotionEffectType.BLINDNESS));
		tick(1);
		assertTrue(alice.hasPotionEffect(PotionEffectType.BLINDNESS));
	}

	@Test
	public void daytimeTurnsToNightButOtherTimesStay() {
		World world = server.getWorld("world");
		world.setTime(1000);
		tick(1);
		assertEquals(20000, world.getTime());
		world.setTime(12240);
		tick(60);
		// Time 1000 jumps to 20000 in one tick, while 12240 only advances by 60 to 12300, so 12240
		// is not treated as daytime.
		assertEquals(12300, world.getTime());
	}

	@Test
	public void herobrineAppearsHurtsAndStealsSugarCane() {
		CraftPlayer bob = server.join("Bob");
		bob.teleport(new Location(server.getWorld("Halloween"), 0, 5, 0));
		for (CraftPlayer player : new CraftPlayer[] { alice, bob }) {
			MYAPI.GebeDenSpielerEinItem(Material.SUGAR_CANE, 0, 3, "§f§lZuckerRohr", null, player);
		}
		// This asks the profile services over the network, or the hosts named by the helloween
		// system properties.
		String texture = Utils.getFromName("herobrine")[0];
		assertTrue(new String(Base64.getDecoder().decode(texture)).contains("herobrine"));

		tick(1);
		for (CraftPlayer player : new CraftPlayer[] { alice, bob }) {
			assertEquals(2, seen(player, "packet PlayerInfo ADD_PLAYER Herobrine (tab list: Herobrine, textures: " + texture + ")"));
			assertEquals(2, seen(player, "packet NamedEntitySpawn"));
			assertEquals(15.5, player.getHealth(), 0);
			assertEquals(1, seen(player, "Ich komme und werde euch töten!"));
		}

		tick(79);
		assertEquals(0, seen(bob, "packet EntityDestroy"));
		tick(1);
		// The NPCs disappear on tick 81, 80 ticks after they appeared.
		assertEquals(4, seen(bob, "packet EntityDestroy"));
		assertEquals(4, seen(bob, "packet PlayerInfo REMOVE_PLAYER Herobrine"));
		assertNull(bob.getInventory().getItem(0));
		// Bob, in the Halloween world, loses his sugar cane; Alice, in the main world, keeps hers.
		assertEquals(Material.SUGAR_CANE, alice.getInventory().getItem(0).getType());

		alice.health = 4.5;
		tick(720);
		assertEquals(1, seen(alice, "Ach du armer"));
		// At 4.5 health Alice only gets the taunt and takes no further damage.
		assertEquals(4.5, alice.getHealth(), 0);
	}

	@Test
	public void getFromNameGivesNoSkinForAnUnknownName() {
		// An unknown name makes the lookup fail, which getFromName turns into null.
		assertNull(Utils.getFromName("NobodyOfThatName"));
	}
}
