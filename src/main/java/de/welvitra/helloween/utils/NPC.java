/*
 * Builds a server-side player entity that this class never adds to a world and shows to clients
 * only through packets. The constructor fixes its profile and position; setTablistName and setSkin
 * change the entity before it is announced; spawn then sends the tab-list entry, the spawn and an
 * optional head turn to everyone online at that moment. destroy removes it by id. Players who join
 * later receive nothing, and changes made after spawn reach clients only when spawn is called
 * again.
 */
package de.welvitra.helloween.utils;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.util.UUID;

import net.minecraft.server.v1_12_R1.ChatComponentText;
import net.minecraft.server.v1_12_R1.EntityPlayer;
import net.minecraft.server.v1_12_R1.MinecraftServer;
import net.minecraft.server.v1_12_R1.Packet;
import net.minecraft.server.v1_12_R1.PacketPlayOutEntityDestroy;
import net.minecraft.server.v1_12_R1.PacketPlayOutEntityHeadRotation;
import net.minecraft.server.v1_12_R1.PacketPlayOutNamedEntitySpawn;
import net.minecraft.server.v1_12_R1.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_12_R1.PacketPlayOutPlayerInfo.EnumPlayerInfoAction;
import net.minecraft.server.v1_12_R1.PlayerInteractManager;
import net.minecraft.server.v1_12_R1.WorldServer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.craftbukkit.v1_12_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * A fake player that exists only in the packets sent to the online players.
 */
public class NPC
{

	private final EntityPlayer entity;
	private final Plugin plugin;

	public NPC(String name, Location location, Plugin plugin)
	{
		this.plugin = plugin;
		MinecraftServer server = ((CraftServer) Bukkit.getServer()).getServer();
		WorldServer world = ((CraftWorld) location.getWorld()).getHandle();
		// A fresh random UUID per NPC keeps two NPCs with the same name apart on the clients.
		entity = new EntityPlayer(server, world, new GameProfile(UUID.randomUUID(), name), new PlayerInteractManager(world));
		entity.setLocation(location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
	}

	public void setTablistName(String name)
	{
		entity.listName = new ChatComponentText(name);
	}

	public void setSkin(String texture, String signature)
	{
		// Call before spawn: the ADD_PLAYER packet carries the profile, and with it this skin.
		entity.getProfile().getProperties().put("textures", new Property("textures", texture, signature));
	}

	/**
	 * tablist: the NPC stays in the tab list; otherwise it leaves it 20 ticks later, once the
	 * clients have its skin. headRotation: its head turns to the location's yaw.
	 */
	public void spawn(boolean tablist, boolean headRotation)
	{
		send(new PacketPlayOutPlayerInfo(EnumPlayerInfoAction.ADD_PLAYER, entity));
		send(new PacketPlayOutNamedEntitySpawn(entity));
		if (headRotation)
		{
			// Yaw goes into 256 steps per turn, so yaw 90 gives 64 and yaw 270 gives 192, which
			// the byte cast turns into -64, the same angle.
			send(new PacketPlayOutEntityHeadRotation(entity, (byte) (entity.yaw * 256 / 360)));
		}
		if (!tablist)
		{
			// Twenty ticks, about a second. The removal goes to whoever is online when the task
			// runs.
			plugin.getServer().getScheduler().runTaskLater(plugin, () -> send(new PacketPlayOutPlayerInfo(EnumPlayerInfoAction.REMOVE_PLAYER, entity)), 20);
		}
	}

	public int getEntityId()
	{
		return entity.getId();
	}

	public void destroy()
	{
		send(new PacketPlayOutEntityDestroy(entity.getId()));
		// Also sent when spawn already dropped the tab entry, so destroy works whichever tablist
		// flag was used.
		send(new PacketPlayOutPlayerInfo(EnumPlayerInfoAction.REMOVE_PLAYER, entity));
	}

	private static void send(Packet<?> packet)
	{
		for (Player player : Bukkit.getOnlinePlayers())
		{
			((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
		}
	}

}
