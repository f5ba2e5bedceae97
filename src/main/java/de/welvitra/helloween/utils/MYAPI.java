/*
 * Offers static helpers for inventory menus, items and player heads, and for paying with a
 * currency stored in a YAML configuration. Item helpers build an ItemStack, set its display name
 * and a lore of at most one line, then put it into an inventory slot or give it to a player.
 * ZieheGeldAb changes the balance only in memory, and speichereConfig must then be called to write
 * it to disk. The click handler checks the world, the inventory title and the item name before it
 * plays a sound and sends a chat line.
 */
package de.welvitra.helloween.utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.Sound;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class MYAPI
{
	
	/**
	 * Both values are read once, when the class is first loaded, and are not refreshed afterwards.
	 */
	public static int maximaleServerSlots = Bukkit.getMaxPlayers();
	public static String serverVersion = Bukkit.getBukkitVersion();
	
	public static Inventory ErstelleEinInventar(int größe, String überschrift)
	{
		// The inventory has no holder. Bukkit requires the size to be a multiple of 9.
		Inventory inv = Bukkit.createInventory(null, größe, überschrift);
		
		return inv;
	}
	
	public static Inventory ÖffneDasInventar(Inventory inventar, Player Spieler)
	{
		Spieler.openInventory(inventar);
		
		return inventar;
	}
	
	public static Boolean IstDerSpielerOnline(Player p) {
		Boolean returnvalue = false;
 
		if (p.isOnline())   {
			returnvalue = true;
		} else  {
			returnvalue = false;
		}
		return returnvalue;
	}
	
	/**
	 * Only empty or air slots get a new stack, so existing items are kept. For example, a 27 slot
	 * inventory holding 3 items ends up with 24 filler stacks. sorte is cast to short and used as
	 * the item's data value.
	 */
	public static Inventory FülleAllesAusMit(Inventory inventar, Material material, int anzahl, int sorte, String name) {
		
		for(int i = 0; i < inventar.getContents().length; i++)
		{
			if(inventar.getItem(i) == null || inventar.getItem(i).getType() == Material.AIR)
			{
				ItemStack item = new ItemStack(material, anzahl, (short) sorte);
				ItemMeta itemMeta = item.getItemMeta();
				itemMeta.setDisplayName(name);
				item.setItemMeta(itemMeta);
				
				inventar.setItem(i, item);
			}
		}
		
		return inventar;
	}
	
	public static ItemStack getSkull(String skullOwner, String DisplayName, String lore, int count) {
		// The data value of the skull item is the ordinal of SkullType.PLAYER, which selects the
		// player head variant.
		ItemStack skull = new ItemStack(Material.SKULL_ITEM, count, ((short)SkullType.PLAYER.ordinal()));
        SkullMeta skullMeta = (SkullMeta) skull.getItemMeta();
        ArrayList<String> lorelist = new ArrayList<>();
	    lorelist.add(lore);
	    // A null lore becomes a null list, so the item gets no lore rather than a list holding
	    // null.
	    if(lore == null) {
	    	lorelist = null;
	    }
        skullMeta.setOwner(skullOwner);
        skullMeta.setDisplayName(DisplayName);
        skullMeta.setLore(lorelist);
        skull.setItemMeta(skullMeta);
        return skull;
    }

	public static Inventory FügeZumInventarEinItemHinzu(Inventory inventar, Material material, int slot, int sorte, int anzahl, String name, String lore) {
		ArrayList<String> lorelist = new ArrayList<>();
	    lorelist.add(lore);
	    if(lore == null) {
	    	lorelist = null;
	    }
		ItemStack item = new ItemStack(material, anzahl, (short) sorte);
		ItemMeta itemMeta = item.getItemMeta();
		itemMeta.setDisplayName(name);
		itemMeta.setLore(lorelist);
		item.setItemMeta(itemMeta);
				
		// Any item already in the slot is replaced.
		inventar.setItem(slot, item);
		return inventar;
	}

	public static void GebeDenSpielerEinItem(Material material, int sorte, int anzahl, String name, String lore, Player player) {
		ArrayList<String> lorelist = new ArrayList<>();
	    lorelist.add(lore);
	    if(lore == null) {
	    	lorelist = null;
	    }
		ItemStack item = new ItemStack(material, anzahl, (short) sorte);
		ItemMeta itemMeta = item.getItemMeta();
		itemMeta.setDisplayName(name);
		itemMeta.setLore(lorelist);
		item.setItemMeta(itemMeta);
		
		// addItem returns the items that did not fit, and that result is ignored here.
		player.getInventory().addItem(item);
				
		
	}
	
	public static boolean ZieheGeldAb(YamlConfiguration yamlconfiguration, int preis, String pfad, Player player, String nameDerWährung, String prefix) {
		boolean retVal = false;

		// getInt returns 0 when the path is missing, so a player with no entry can only pay a
		// price of 0 or less.
		int geldDesPlayers = yamlconfiguration.getInt(pfad);
		int summe = geldDesPlayers - preis;
		
		// A balance equal to the price is allowed. For example, balance 30 and price 30 leaves 0,
		// and balance 100 and price 30 stores 70.
		if(geldDesPlayers < preis)
		{
			player.sendMessage(prefix + " §cDu hast leider nicht genügend " + nameDerWährung);
		}
		else
		{
			// Only the in-memory configuration changes here. It must be saved with speichereConfig
			// to persist.
			yamlconfiguration.set(pfad, summe);
			player.sendMessage(prefix + " Dir wurden " + preis + " " + nameDerWährung + " abgezogen!");
			retVal = true;
		}
		return retVal;
	}
	
	public static boolean speichereConfig(YamlConfiguration yamlconfiguration, File datei) {
		try {
			// On IOException the stack trace is printed and false is returned, so the caller can
			// see whether the save worked.
			yamlconfiguration.save(datei);
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	public static int ZufallsZahl(int minimal, int maximal) {
		

		Random random = new Random();
		// Both bounds are inclusive. For example, 3 and 5 gives nextInt(3), which is 0 to 2, plus
		// 3, which is 3 to 5. maximal must not be smaller than minimal, or nextInt throws
		// IllegalArgumentException.
		return (random.nextInt((maximal - minimal) + 1) +minimal);
	}
	
	
	
	/**
	 * The caller passes in the event together with all menu settings. Any exception inside, such
	 * as one from a click on an empty slot with no current item, is caught and ignored.
	 */
	@EventHandler
	public static void onInventoryClickBETA(InventoryClickEvent e, String world, String inventarName, String platzhalter, String itemName, Sound sound, Sound fehlerSound, float lautstärke, float tonHöhe, float  fehlerSoundLautstärke, float fehlerSoundTonHöhe, String command)
	{
		// The cast assumes that whoever clicked is a Player.
		Player player = (Player)e.getWhoClicked();
		try
		{
			// A null world matches players in any world, because equals(null) is false and the
			// null check then passes.
			if(player.getWorld().getName().equals(world) || world == null)
			{
			
				if(e.getInventory().getTitle().equals(inventarName))
				{
					// Cancelled before the item checks, so every click in this inventory is
					// blocked, including clicks on items that match neither name.
					e.setCancelled(true);
					if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(platzhalter))
					{
						player.playSound(player.getLocation(), fehlerSound, fehlerSoundLautstärke, fehlerSoundTonHöhe);
					}
					else {// start von item
						if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(itemName))
						{
							player.playSound(player.getLocation(), sound, lautstärke, tonHöhe);
							// Sent as if the player typed it, so a string starting with a slash
							// runs as that player's command.
							player.chat(command);
							player.closeInventory();
							
							
							}//ende von item
					
			}
			
		}
	}
}
		catch (Exception e1){}
}

		
			
		
		
//ENDE ONINVENTORYCLICK
}//ENDE KLASSE
