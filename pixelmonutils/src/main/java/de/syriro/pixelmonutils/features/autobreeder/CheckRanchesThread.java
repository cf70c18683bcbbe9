package de.syriro.pixelmonutils.features.autobreeder;

import com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityRanchBlock;
import com.pixelmonmod.pixelmon.config.PixelmonBlocks;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Background loop that finds ranch blocks owned by the player and refreshes their egg state until
 * exit() is called.
 */
public class CheckRanchesThread extends Thread {
    private volatile boolean active = true;
    /**
     * Scan box relative to the player: x and z from -48 to 47, y from -5 to 4. That is 96*10*96 =
     * 92,160 positions per pass.
     */
    private static final int seekRange = 48;

    @Override
    public void run() {
        // There is no pause between passes, so scanning repeats continuously.
        while (active) {
            // Read each pass, as a respawn or a dimension change replaces both.
            EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
            World world = player.field_70170_p;
            for (int x = -seekRange; x < seekRange; x++) { //Loop over all blocks in an area around the player.
                for (int y = -5; y < 5; y++) {
                    for (int z = -seekRange; z < seekRange; z++) {
                        BlockPos currentPos = player.func_180425_c().func_177982_a(x, y, z);
                        if (world.func_180495_p(currentPos).func_177230_c().equals(PixelmonBlocks.ranchBlock)) {
                            //found a ranch block
                            if (!AutoBreeder.watchingBlocks.keySet().stream().anyMatch(blockPos -> blockPos.equals(currentPos))) {
                                //not yet watched
                                TileEntityRanchBlock ranchBlock = (TileEntityRanchBlock) world.func_175625_s(currentPos);
                                // Only ranches whose owner UUID equals the player's UUID are
                                // added.
                                if (player.func_110124_au().equals(ranchBlock.getOwnerUUID())) {
                                    //check if player owns it
                                    AutoBreeder.watchingBlocks.put(currentPos, ranchBlock.hasEgg()); //add it to the watchers
                                }
                            }
                        }
                    }
                }
            }
            // Refreshes the egg flag of every watched position, including ones found in earlier
            // passes. A position whose ranch is broken or not loaded is removed.
            AutoBreeder.watchingBlocks.forEach((currentPos, hasEgg) -> {
                TileEntity tileEntity = world.func_175625_s(currentPos);
                if (!(tileEntity instanceof TileEntityRanchBlock)) {
                    AutoBreeder.watchingBlocks.remove(currentPos);
                    return;
                }
                TileEntityRanchBlock ranchBlock = (TileEntityRanchBlock) tileEntity;
                AutoBreeder.watchingBlocks.replace(currentPos, ranchBlock.hasEgg());
            });
        }
    }

    /**
     * The loop sees this only after its current pass completes.
     */
    public synchronized void exit() {
        active = false;
    }
}
