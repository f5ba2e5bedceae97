// Stand-in for the Bukkit 1.12 API.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/** A right click on a block. */
public class PlayerInteractEvent extends PlayerEvent {
    private final Block clickedBlock;

    public PlayerInteractEvent(Player player, Block clickedBlock) {
        super(player);
        this.clickedBlock = clickedBlock;
    }

    public Block getClickedBlock() { return clickedBlock; }
}
