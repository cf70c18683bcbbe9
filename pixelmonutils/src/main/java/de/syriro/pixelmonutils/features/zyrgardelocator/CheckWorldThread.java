/*
 * Runs a background scan of the blocks around the client player for Zygarde cells or cores and
 * stores the first match in ZygardeFinderGui.foundBlock. While nothing is stored, each pass walks
 * a box around the player. Once a position is stored, each pass only rechecks it and calls
 * ZygardeFinderGui.reset() when it no longer matches. The loop runs without pause until exit()
 * clears its flag, and which blocks count is read from the config on every check.
 */
package de.syriro.pixelmonutils.features.zyrgardelocator;

import com.pixelmonmod.pixelmon.config.PixelmonBlocks;

import de.syriro.pixelmonutils.config.PixelmonUtilsConfig;

import java.util.Optional;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CheckWorldThread extends Thread {
    /**
     * Half-width of the horizontal box: x and z offsets run from -64 to 63, giving 128 by 128
     * columns.
     */
    private static final int seekRange = 64;

    private volatile boolean stayActive = true;

    @Override
    public void run() {
        while (stayActive) {
            EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
            World world = player.func_130014_f_();
            BlockPos playerPos = player.func_180425_c();
            // Once a block is found, each pass only rechecks that position and resets the finder
            // when it no longer matches.
            // Read once: the update key may reset it on the client thread at any moment.
            Optional<BlockPos> found = ZygardeFinderGui.foundBlock.get();
            if (found.isPresent()) {
                //Check if the Block is still there
                if (!checkBlock(world.func_180495_p(found.get()))) ZygardeFinderGui.reset();
            } else {
                BlockPos pos;
                // Scans x, then z, then 60 heights (offsets -30 to 29). break only leaves the
                // innermost loop, so the foundBlock checks are what stop the outer loops after a
                // match. A full pass without a match tests 128 × 128 × 60 = 983,040 positions.
                for (int x = -seekRange; x < seekRange; x++) {
                    if (ZygardeFinderGui.foundBlock.get().isPresent()) break;
                    for (int z = -seekRange; z < seekRange; z++) {
                        if (ZygardeFinderGui.foundBlock.get().isPresent()) break;
                        for (int y = -30; y < 30; y++) {
                            // x comes from the block position, while y and z come from the exact
                            // coordinates. y is clamped at 0, so a player at y 12 tests heights 0
                            // through 41, with 0 tested 19 times.
                            pos = new BlockPos(playerPos.func_177958_n() + x, Math.max(player.field_70163_u + y, 0), player.field_70161_v + z);
                            if (checkBlock(world.func_180495_p(pos))) {
                                ZygardeFinderGui.foundBlock.set(Optional.of(pos));
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Matches only a Zygarde cell while cell scanning is on, or a core while core scanning is on.
     * Blocks in the minecraft registry namespace are rejected before the comparisons.
     */
    private boolean checkBlock(IBlockState blockState) {
        Block block = blockState.func_177230_c();
        String registryName = block.getRegistryName().func_110624_b();
        if (registryName.equals("minecraft")) return false;
        if (block.equals(PixelmonBlocks.zygardeCell)) return PixelmonUtilsConfig.zygardeCellScan;
        if (block.equals(PixelmonBlocks.zygardeCore)) return PixelmonUtilsConfig.zygardeCoreScan;
        return false;
    }

    /**
     * Takes effect only after the current pass, which may be a full scan of nearly a million
     * positions.
     */
    public void exit() {
        stayActive = false;
    }
}
