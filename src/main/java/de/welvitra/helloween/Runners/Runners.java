/*
 * Holds the plugin's timed effects: repeating tasks for the broadcast, jump scares, blindness,
 * forced night, Herobrine NPC spawns and lightning with sounds, plus one-shot delayed tasks that
 * undo or follow up on them. Each scheduled body re-checks Date.isThisDayShort() when it runs, so
 * the effects stop on other days even though the tasks stay scheduled. Each call of a repeating
 * starter adds one more task. Delays are in server ticks, 20 per second, so 1 * 1000/50 is 20
 * ticks, one second. Shared state lives in other classes: the looted-house set in
 * PlayerInteractListener and the per-world day check in DayChangeListener.
 */
package de.welvitra.helloween.Runners;

import de.welvitra.helloween.listeners.DayChangeListener;
import de.welvitra.helloween.listeners.PlayerInteractListener;
import de.welvitra.helloween.main.Halloween;
import de.welvitra.helloween.sounds.Sounds;
import de.welvitra.helloween.utils.Date;
import de.welvitra.helloween.utils.NPC;
import de.welvitra.helloween.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Runners {

	
	/**
	 * Broadcasts every 1800 ticks (90 seconds), starting at once; being scheduled async, the task
	 * runs off the main server thread.
	 */
	public static void messageSender() {
		
		Halloween.getInstance().getServer().getScheduler().scheduleAsyncRepeatingTask(Halloween.getInstance(), new Runnable() {

			public void run() {
				
				if(Date.isThisDayShort()) {
					Bukkit.broadcastMessage(Halloween.prefix + "§6Happy Halloween!");
				}
				
			}
			
		}, 0, 1800);
		
		
	}
	
	/**
	 * Every 3600 ticks (3 minutes) puts a pumpkin helmet on each online player and plays the scare
	 * sounds; waitingToRemoveJumpScare takes it off again.
	 */
	public static void jumpScares() {
		
		Halloween.getInstance().getServer().getScheduler().scheduleSyncRepeatingTask(Halloween.getInstance(), new Runnable() {

			public void run() {
				
				if(Date.isThisDayShort()) {
					Bukkit.broadcastMessage(Halloween.prefix + "§4JumpScare!");
					for (Player all : Bukkit.getOnlinePlayers()) {
						
						EntityEquipment ee = all.getEquipment();
						ee.setHelmet(new ItemStack(Material.PUMPKIN));
						Sounds.playBreakDoorJumpScare(all);
						Sounds.randomSoundsBlockPlace(all);
						// Called once per online player, so with three players three removal tasks
						// run after 20 ticks, each clearing every player's helmet.
						waitingToRemoveJumpScare();
					}
				}
		
			}

		}, 0, 3600);

	}
	
	/**
	 * Every 60 ticks (3 seconds) finds players without blindness and, through
	 * waitingForRespawnPotion, gives it back 5 ticks later, so a removed effect soon returns.
	 */
	public static void playerHaveEffects() {
		
		Halloween.getInstance().getServer().getScheduler().scheduleAsyncRepeatingTask(Halloween.getInstance(), new Runnable() {

			public void run() {
			
				if(Date.isThisDayShort()) {
					for (Player all : Bukkit.getOnlinePlayers()) {
						if(!all.hasPotionEffect(PotionEffectType.BLINDNESS)) {
							waitingForRespawnPotion(all);
						}
					}
				}
			
			}
			
		}, 0, 60);
		
	}
	
	public static void checkDayTime() {
		
		// Runs every 60 ticks, so a world that turns to day is pushed back to night within about 3
		// seconds.
		Halloween.getInstance().getServer().getScheduler().scheduleSyncRepeatingTask(Halloween.getInstance(), new Runnable() {

			public void run() {
			
				if(Date.isThisDayShort()) {
					for (World world : Bukkit.getWorlds()) {
						// Worlds in day time are set back to time 20000, which is night.
						if(DayChangeListener.isDay(world.getName()) == true) {
							world.setTime(20000);
						}
					}
				}
			
			}
			
		}, 0, 60);
		
	}
	
	/**
	 * Twenty ticks after the interaction, turns the clicked block into coal ore unless it has
	 * become air; the event object is held until then.
	 */
	public static void waitingToRemoveBlockCoal(PlayerInteractEvent event) {
		
		Halloween.getInstance().getServer().getScheduler().runTaskLater(Halloween.getInstance(), new Runnable() {
			
			public void run() {
				
				if(Date.isThisDayShort()) {
					if(!(event.getClickedBlock().getType() == Material.AIR)) {
						event.getClickedBlock().setType(Material.COAL_ORE);
					}
				}
				
			}
		
		}, 1 * 1000/50);
		
	}
	
	public static void waitingForRespawnPotion(Player player) {
		
		Halloween.getInstance().getServer().getScheduler().runTaskLater(Halloween.getInstance(), new Runnable() {
			
			public void run() {
				
				if(Date.isThisDayShort()) {
					// A duration of 999999 ticks is about 13.9 hours; amplifier 4 is level V.
					player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 999999, 4));
				}
				
			}
		
		}, 5);
		
	}
	
	/**
	 * Plays the second ring sound 7 ticks (0.35 seconds) after the call.
	 */
	public static void waitingForNextRingSound(Player player) {
		
		Halloween.getInstance().getServer().getScheduler().runTaskLater(Halloween.getInstance(), new Runnable() {
			
			public void run() {
				
				if(Date.isThisDayShort()) {
					Sounds.ring2(player);
				}
				
			}
		
		}, 7);
		
	}
	
	
	/**
	 * Makes a house lootable again after 720000 ticks, which is 10 hours at 20 ticks per second;
	 * if the day check fails at that moment, the location stays in the set.
	 */
	public static void waitingForResetHouseLooted(Location location) {
		
		Halloween.getInstance().getServer().getScheduler().runTaskLater(Halloween.getInstance(), new Runnable() {
			
			public void run() {
				
				if(Date.isThisDayShort()) {
					PlayerInteractListener.thisHouseisLooted.remove(location);
				}
				
			}
		
		}, 720000);
		
	}
	
	
	/**
	 * Runs 80 ticks (4 seconds) after SpawnNPC: destroys the NPC, plays the despawn sound to every
	 * online player, and for players in the world named Halloween takes all sugar cane.
	 */
	public static void waitingToRemoveNPC(int entityId, NPC npc) {
	
		Halloween.getInstance().getServer().getScheduler().runTaskLater(Halloween.getInstance(), new Runnable() {

			public void run() {

				if(Date.isThisDayShort()) {
					for (Player all : Bukkit.getOnlinePlayers()) {
						npc.destroy();
						Sounds.herobrineDeSpawn(all);
						
						if(all.getWorld().getName().equals("Halloween")) {
							herobrineStealCane(all);
							
							// The message goes out once if any slot still holds an item after the
							// cane is taken; break stops at the first non-null slot, and an empty
							// inventory gets no message.
							for(ItemStack item :all.getInventory().getContents()) {
								if (item != null) {
								all.sendMessage("§f[Herobrine] > Das sind jetzt meine Sachen, bye... LECKER!");
								break;
								}
							}
							
						}
						
					}
					
				}
				
			}

		}, 80);

	}
	
	public static void herobrineStealCane(Player player) {
		
		player.getInventory().remove(Material.SUGAR_CANE);
		
	}
	
	/**
	 * Every 800 ticks (40 seconds) spawns a separate Herobrine NPC at each online player's
	 * location and schedules its removal 80 ticks later.
	 */
	public static void SpawnNPC() {
		
		Halloween.getInstance().getServer().getScheduler().scheduleSyncRepeatingTask(Halloween.getInstance(), new Runnable() {

			public void run() {
		
		 		if(Date.isThisDayShort()) {
		 			for (Player all : Bukkit.getOnlinePlayers()) {
		 				String[] skin = Utils.getFromName("herobrine");
		 			    NPC npc = new NPC("Herobrine", all.getLocation(), Halloween.getInstance());
		 			    npc.setTablistName("Herobrine");
		 			    npc.setSkin(skin[0], skin[1]);
		 			    npc.spawn(true, true);
		 			    Sounds.herobrineSpawn(all);
		 			    waitingToRemoveNPC(npc.getEntityId(), npc);
		 			    // Health 5 is 2.5 hearts: a player at 6 takes 4.5 damage down to 1.5,
		 			    // while a player at 4.9 is spared and gets the other message; the NPC and
		 			    // sound come either way.
		 			    if(all.getHealth() >= 5) {
		 			    	all.damage(4.5);
		 			    all.sendMessage("§f[Herobrine] > Ich komme und werde euch töten! MUHAHAHA!!");
		 			    continue;
		 			    } 
		 			    
		 			    if(all.getHealth() < 5) {
		 			    	all.sendMessage("§f[Herobrine] > Ach du armer, du hast ja grade mal 2,5 Herzen, na ich las dich mal in ruhe, ich komm später wieder :D");
		 			    	continue;
		 			    } 
		 			    
		 			}
		 			
		 		}
		 		
			}

		}, 0, 800);

	}
	
	
	/**
	 * Twenty ticks after a scare, sets each online player's helmet to air, replacing whatever they
	 * wear, and replays the scare sounds.
	 */
	public static void waitingToRemoveJumpScare() {
	
		Halloween.getInstance().getServer().getScheduler().runTaskLater(Halloween.getInstance(), new Runnable() {

			public void run() {

				if(Date.isThisDayShort()) {
					for (Player all : Bukkit.getOnlinePlayers()) {
						
						EntityEquipment ee = all.getEquipment();
						ee.setHelmet(new ItemStack(Material.AIR));
						Sounds.playBreakDoorJumpScare(all);
						Sounds.randomSoundsBlockPlace(all);
						
					}
					
				}
				
			}

		}, 1 * 1000/50);

	}
	
	/**
	 * Every 600 ticks, from 0.5f*60*1000/50 (half a minute at 50 ms per tick), strikes a harmless
	 * lightning effect at each online player and plays an idle sound.
	 */
	public static void idleSounds() {

		Halloween.getInstance().getServer().getScheduler().scheduleSyncRepeatingTask(Halloween.getInstance(), new Runnable() {

			public void run() {
		
				if(Date.isThisDayShort()) {
					for (Player all : Bukkit.getOnlinePlayers()) {
						all.getWorld().strikeLightningEffect(all.getLocation());
						Sounds.randomSoundsIdle(all);
					}
	
				}
				
			}

		}, 0, (long)(0.5f*60*1000/50));

	}
	
	
	
	
}
