/*
 * Drives the world scanners against blocks, ranches and Pokemon placed in Game.world, and reads
 * their results from the overlay, the waypoint store, a shared map and recorded network messages.
 * Each feature works on its own, so most checks use tickUntil and wait for a condition instead of
 * asserting at once. Every test switches its feature off in finally, because toggles persist for
 * the whole class. The Zygarde test also watches for CheckWorldThread workers to see when scanning
 * starts and stops.
 */
package de.syriro.pixelmonutils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityRanchBlock;
import com.pixelmonmod.pixelmon.comm.packetHandlers.ranch.EnumRanchServerPacketMode;
import com.pixelmonmod.pixelmon.comm.packetHandlers.ranch.RanchBlockServerPacket;
import com.pixelmonmod.pixelmon.config.PixelmonBlocks;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;

import de.syriro.pixelmonutils.config.PixelmonUtilsConfig;
import de.syriro.pixelmonutils.features.autobreeder.AutoBreeder;
import de.syriro.pixelmonutils.features.zyrgardelocator.CheckWorldThread;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import journeymap.client.model.Waypoint;
import journeymap.client.waypoint.WaypointStore;

import net.minecraft.block.Block;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WorldScannersTest {
    @BeforeAll
    static void start() throws Exception {
        Game.start();
    }

    private static void place(Block block, BlockPos pos) {
        Game.world.func_175656_a(pos, block.func_176223_P());
    }

    private static void placeRanch(BlockPos pos, UUID owner, boolean egg) {
        place(PixelmonBlocks.ranchBlock, pos);
        Game.world.func_175690_a(pos, new TileEntityRanchBlock(owner, egg));
    }

    /**
     * Compares every stored waypoint position, in store order, with the arguments, so an extra or
     * duplicate waypoint fails the check, and a call with no arguments means the store must be
     * empty.
     */
    private static boolean waypointsAt(BlockPos... positions) {
        return WaypointStore.INSTANCE.getAll().stream().map(Waypoint::getPosition).collect(Collectors.toList()).equals(Arrays.asList(positions));
    }

    /**
     * The legendary test passes a null owner for wild Pokemon and the player for an owned one; x
     * values such as 20.5 are expected to be reported as block 20.
     */
    private static EntityPixelmon spawn(EnumSpecies species, Entity owner, double x) {
        EntityPixelmon pixelmon = new EntityPixelmon(species, owner);
        pixelmon.func_70107_b(x, 64, 0.5);
        Game.world.func_72838_d(pixelmon);
        return pixelmon;
    }

    /**
     * True while any live thread is a CheckWorldThread; the Zygarde test uses this to tell whether
     * scanning is running.
     */
    private static boolean zygardeScanning() {
        return Thread.getAllStackTraces().keySet().stream().anyMatch(thread -> thread instanceof CheckWorldThread);
    }

    @Test
    void zygardeFinderShowsEnabledBlockWithWaypointAndResets() throws Exception {
        BlockPos cell = new BlockPos(10, 64, 0), core = new BlockPos(-5, 60, 3);
        place(PixelmonBlocks.zygardeCell, cell);
        PixelmonUtilsConfig.zygardeCellScan = true;
        Game.press(PixelmonUtils.toggleZyrgardeScannerKey);
        try {
            Game.tickUntil(() -> Game.overlay().contains("Found Cells found on 10, 64, 0") && waypointsAt(cell));
            // The update key is expected to clear the waypoints at once, and the next scan puts
            // the cell's waypoint back.
            Game.press(PixelmonUtils.updateZyrgardeGuiKey);
            assertTrue(waypointsAt());
            Game.tickUntil(() -> waypointsAt(cell));

            // Cores only: the cell no longer counts.
            PixelmonUtilsConfig.zygardeCellScan = false;
            PixelmonUtilsConfig.zygardeCoreScan = true;
            Game.tickUntil(() -> Game.overlay().contains("No Cores found. Please move to another location...") && waypointsAt());
            place(PixelmonBlocks.zygardeCore, core);
            Game.tickUntil(() -> Game.overlay().contains("Found Cores found on -5, 60, 3") && waypointsAt(core));
            Game.world.func_175698_g(core);
            Game.tickUntil(() -> Game.overlay().contains("No Cores found. Please move to another location...") && waypointsAt());

            // With both block types off the worker thread is expected to end; turning one on
            // again, with the finder still toggled on, must start a new one.
            PixelmonUtilsConfig.zygardeCoreScan = false;
            Game.tickUntil(() -> !zygardeScanning());
            PixelmonUtilsConfig.zygardeCoreScan = true;
            Game.tickUntil(WorldScannersTest::zygardeScanning);
        } finally {
            Game.press(PixelmonUtils.toggleZyrgardeScannerKey);
        }
        // Turning the finder off stops its worker too.
        Game.await(() -> !zygardeScanning());
    }

    @Test
    void legendaryFinderShowsFirstWildLegendaryWithWaypointWhileItStaysNearby() throws Exception {
        BlockPos found = new BlockPos(20, 64, 0);
        // Only the Mewtwo at 20.5 is both wild and legendary; the owned Mewtwo at 5.5 is closer
        // and the wild Pikachu at 3.5 closer still, but neither may be reported.
        spawn(EnumSpecies.Pikachu, null, 3.5);
        spawn(EnumSpecies.Mewtwo, Game.player, 5.5);
        EntityPixelmon wild = spawn(EnumSpecies.Mewtwo, null, 20.5);
        Game.press(PixelmonUtils.toggleLegiFinder);
        try {
            Game.tickUntil(() -> Game.overlay().contains("Found Mewtwo on position 20, 64, 0") && waypointsAt(found));
            // Five more calls and 100 ms later there must still be exactly one waypoint at the
            // same block, so repeated finds must not add copies.
            for (int i = 0; i < 5; i++) Game.mc.func_71407_l();
            Thread.sleep(100);
            assertTrue(waypointsAt(found));

            // Gone from the scanned box: the waypoint goes, and the player's own Mewtwo is not found.
            wild.func_70107_b(420.5, 64, 0.5);
            Game.tickUntil(() -> Game.overlay().contains("Found no legendary nearby.") && waypointsAt());

            // After a respawn in another world, the scan follows the new player there.
            World other = new World();
            EntityPlayerSP respawned = new EntityPlayerSP();
            EntityPixelmon entei = new EntityPixelmon(EnumSpecies.Entei, null);
            respawned.func_70107_b(0.5, 64, 0.5);
            entei.func_70107_b(10.5, 64, 0.5);
            other.func_72838_d(respawned);
            other.func_72838_d(entei);
            Game.mc.field_71439_g = respawned;
            // Entei exists only in the other World, so finding it shows that the scan reads the
            // replaced player; finally puts Game.player back before the finder is switched off.
            Game.tickUntil(() -> Game.overlay().contains("Found Entei on position 10, 64, 0") && waypointsAt(new BlockPos(10, 64, 0)));
        } finally {
            Game.mc.field_71439_g = Game.player;
            Game.press(PixelmonUtils.toggleLegiFinder);
        }
        // Once the finder is off, no waypoint may remain in the store.
        assertTrue(WaypointStore.INSTANCE.getAll().isEmpty());
    }

    @Test
    void autoBreederWatchesOwnRanchesWithTheirEggState() throws Exception {
        BlockPos own = new BlockPos(30, 64, 0), ownEmpty = new BlockPos(20, 64, 5);
        // This ranch belongs to a random UUID and must not be watched; only the player's two
        // ranches should appear in the map, with hasEgg true and false.
        placeRanch(new BlockPos(10, 64, 20), UUID.randomUUID(), true);
        placeRanch(own, Game.player.func_110124_au(), true);
        placeRanch(ownEmpty, Game.player.func_110124_au(), false);
        Game.press(PixelmonUtils.toggleAutoBreeder);
        try {
            Game.tickUntil(() -> AutoBreeder.watchingBlocks.size() == 2);
            Map<BlockPos, Boolean> expected = new HashMap<>();
            expected.put(own, true);
            expected.put(ownEmpty, false);
            assertEquals(expected, AutoBreeder.watchingBlocks);

            // A broken ranch is no longer watched.
            Game.world.func_175698_g(own);
            Game.tickUntil(() -> AutoBreeder.watchingBlocks.keySet().equals(Collections.singleton(ownEmpty)));
        } finally {
            Game.press(PixelmonUtils.toggleAutoBreeder);
        }
    }

    @Test
    void eggCollectorSendsCollectEggForNearbyRanchOnTick() throws Exception {
        BlockPos ranch = new BlockPos(2, 64, 0);
        // The owner here is a random UUID rather than the player, and the collector is still
        // expected to send for it, unlike the breeder above.
        placeRanch(ranch, UUID.randomUUID(), true);
        Game.press(PixelmonUtils.toggleEggCollection);
        try {
            Game.tickUntil(() -> !Pixelmon.network.sent.isEmpty());
        } finally {
            Game.press(PixelmonUtils.toggleEggCollection);
        }
        // After the collector is off, the first recorded message must be a CollectEgg for this
        // ranch's position.
        RanchBlockServerPacket packet = (RanchBlockServerPacket) Pixelmon.network.sent.get(0);
        assertEquals(ranch, packet.pos);
        assertEquals(EnumRanchServerPacketMode.CollectEgg, packet.mode);
    }
}
