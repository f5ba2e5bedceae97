package de.welvitra.helloween.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;
import org.bukkit.World;

public class Utils
{

	public static void setAllWorldsToRaining()
	{
		for (World world : Bukkit.getWorlds())
		{
			world.setStorm(true);
		}
	}

	/**
	 * Returns {texture value, signature} of the named player's skin, asked from Mojang's profile API
	 * and session server, or null when there is no such player. The system properties
	 * helloween.profileApi and helloween.sessionServer replace Mojang's addresses.
	 */
	public static String[] getFromName(String name)
	{
		try
		{
			JsonObject user = read(System.getProperty("helloween.profileApi", "https://api.mojang.com") + "/users/profiles/minecraft/" + name);
			JsonObject profile = read(System.getProperty("helloween.sessionServer", "https://sessionserver.mojang.com") + "/session/minecraft/profile/" + user.get("id").getAsString() + "?unsigned=false");
			for (JsonElement element : profile.getAsJsonArray("properties"))
			{
				JsonObject property = element.getAsJsonObject();
				if (property.get("name").getAsString().equals("textures"))
				{
					return new String[] { property.get("value").getAsString(), property.get("signature").getAsString() };
				}
			}
		}
		catch (IOException | IllegalStateException e) {}
		return null;
	}

	private static JsonObject read(String address) throws IOException
	{
		try (Reader reader = new InputStreamReader(new URL(address).openStream(), StandardCharsets.UTF_8))
		{
			return new JsonParser().parse(reader).getAsJsonObject();
		}
	}

}
