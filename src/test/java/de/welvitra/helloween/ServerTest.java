package de.welvitra.helloween;

import de.welvitra.helloween.commands.HalloweenStartCMD;
import de.welvitra.helloween.listeners.PlayerInteractListener;
import de.welvitra.helloween.main.Halloween;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.event.Event;
import org.junit.After;
import org.junit.Before;

/**
 * Boots the stand-in server with the plugin on the event's day; Alice is online in the main world.
 */
public abstract class ServerTest {

	static final String SHIPPED_DATE = Halloween.date;

	protected CraftServer server;
	protected CraftPlayer alice;

	@Before
	public void boot() throws Exception {
		Halloween.date = LocalDate.now().format(DateTimeFormatter.ofPattern(Halloween.dateFormat));
		HalloweenStartCMD.halloween = false;
		PlayerInteractListener.thisHouseisLooted.clear();
		server = CraftServer.boot(getClass().getClassLoader());
		alice = server.join("Alice");
	}

	@After
	public void restoreDate() {
		Halloween.date = SHIPPED_DATE;
	}

	protected void tick(int ticks) {
		for (int i = 0; i < ticks; i++) server.tick();
	}

	/** Calls the event through the plugin manager; true when it ends cancelled. */
	protected boolean call(Event event) {
		server.getPluginManager().callEvent(event);
		return event.isCancelled();
	}

	/** How many of the lines that reached the entity contain the text. */
	protected static long seen(Entity entity, String text) {
		return entity.seen.stream().filter(line -> line.contains(text)).count();
	}
}
