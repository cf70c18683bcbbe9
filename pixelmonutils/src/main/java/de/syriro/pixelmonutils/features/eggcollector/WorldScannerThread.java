/*
 * Background loop that checks a cube of blocks around the player for the ranch block every half
 * second. It hands a match to EggCollector.ranchBlockWithEgg only when that slot is empty. The
 * loop runs until exit clears the volatile flag. The flag is read once per pass, so a pass in
 * progress still finishes.
 */
package de.syriro.pixelmonutils.features.eggcollector;

import com.pixelmonmod.pixelmon.config.PixelmonBlocks;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldScannerThread extends Thread {
    /**
     * Offsets run from -4 to 3, so each axis covers 8 positions (512 blocks per pass), with one
     * block more below each player coordinate than above it.
     */
    private static final int seekRange = 4;
    private volatile boolean isActive = true;

    @Override
    public void run() {
        while (isActive) {
            // Read each pass, as a respawn or a dimension change replaces both.
            EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
            World world = player.field_70170_p;
            for (int x = -seekRange; x < seekRange; x++) {
                for (int y = -seekRange; y < seekRange; y++) {
                    for (int z = -seekRange; z < seekRange; z++) {
                        BlockPos pos = new BlockPos(player.field_70165_t + x, player.field_70163_u + y, player.field_70161_v + z);
                        IBlockState blockState = world.func_180495_p(pos);
                        // The empty check stops a waiting position from being overwritten. While
                        // one is pending, later matches are dropped until tick takes it.
                        if (checkBlock(blockState) && !EggCollector.ranchBlockWithEgg.get().isPresent()) {
                            EggCollector.ranchBlockWithEgg.set(Optional.of(pos));
                        }
                    }
                }
            }

            try {
                // Paces passes at about 500 ms. On interrupt the flag is restored, and the loop
                // still ends only through exit.
                TimeUnit.MILLISECONDS.sleep(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Matches on block type alone, so every ranch block in range qualifies whether or not it holds
     * an egg.
     */
    private boolean checkBlock(IBlockState blockState) {
        Block block = blockState.func_177230_c();
        return block.equals(PixelmonBlocks.ranchBlock);
    }

    public synchronized void exit() {
        this.isActive = false;
    }
}
