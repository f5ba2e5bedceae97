// Stand-in for the Bukkit 1.12 API.
package org.bukkit;

/** In the order of the skull item's data values: a player head is 3. */
public enum SkullType { SKELETON, WITHER, ZOMBIE, PLAYER }
