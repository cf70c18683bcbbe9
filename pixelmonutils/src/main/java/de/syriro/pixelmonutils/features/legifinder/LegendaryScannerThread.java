/*
 * Background loop that looks for an unowned legendary Pixelmon near the player and publishes it in
 * LegiFinder.foundLegendary. Each pass queries Pixelmon entities in a box around the player, keeps
 * those whose species is in the fixed list and whose func_70902_q() is null, and stores the first
 * match or empty. When the stored result changes, it calls resetWaypoint so LegiFinder's tick
 * places a new waypoint. Passes run back to back with no pause until shouldStop is called.
 */
package de.syriro.pixelmonutils.features.legifinder;

import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class LegendaryScannerThread extends Thread {

    /**
     * Fixed species set. The filter searches this list linearly for every entity in range.
     */
    private static final List<EnumSpecies> legendarySpecies = Arrays.asList(
        EnumSpecies.Mew, EnumSpecies.Mewtwo, EnumSpecies.Entei, EnumSpecies.Raikou, EnumSpecies.Suicune, EnumSpecies.Deoxys, EnumSpecies.Groudon,
        EnumSpecies.Jirachi, EnumSpecies.Kyogre, EnumSpecies.Latias, EnumSpecies.Latios, EnumSpecies.Rayquaza, EnumSpecies.Regice, EnumSpecies.Regirock,
        EnumSpecies.Registeel, EnumSpecies.Azelf, EnumSpecies.Cresselia, EnumSpecies.Darkrai, EnumSpecies.Heatran, EnumSpecies.Manaphy, EnumSpecies.Mesprit,
        EnumSpecies.Regigigas, EnumSpecies.Shaymin, EnumSpecies.Uxie, EnumSpecies.Cobalion, EnumSpecies.Genesect, EnumSpecies.Keldeo, EnumSpecies.Kyurem,
        EnumSpecies.Landorus, EnumSpecies.Meloetta, EnumSpecies.Reshiram, EnumSpecies.Terrakion, EnumSpecies.Thundurus, EnumSpecies.Tornadus,
        EnumSpecies.Victini, EnumSpecies.Virizion, EnumSpecies.Zekrom, EnumSpecies.Diancie, EnumSpecies.Hoopa, EnumSpecies.Volcanion, EnumSpecies.Xerneas,
        EnumSpecies.Yveltal, EnumSpecies.Cosmog, EnumSpecies.Magearna, EnumSpecies.Marshadow, EnumSpecies.Necrozma, EnumSpecies.Tapu_Bulu,
        EnumSpecies.Tapu_Fini, EnumSpecies.Tapu_Koko, EnumSpecies.Tapu_Lele, EnumSpecies.Zeraora, EnumSpecies.Calyrex, EnumSpecies.Eternatus,
        EnumSpecies.Glastrier, EnumSpecies.Kubfu, EnumSpecies.Regieleki, EnumSpecies.Regidrago, EnumSpecies.Spectrier, EnumSpecies.Zacian,
        EnumSpecies.Zamazenta, EnumSpecies.Zarude
    );

    /**
     * Volatile so the loop sees shouldStop, which is called from another thread.
     */
    private volatile boolean shouldStop = false;

    @Override
    public void run() {
        while (!shouldStop) {
            // Read each pass, as a respawn or a dimension change replaces both.
            EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
            World world = player.field_70170_p;
            BlockPos playerPos = player.func_180425_c();
            // The box spans 48 blocks each way in x and z, 96 wide. In height it runs from 15 up
            // to the player's y plus 30, capped at 240. At y 64 that is 15 to 94; at y 230 it is
            // 15 to 240.
            AxisAlignedBB range = new AxisAlignedBB(
                playerPos.func_177958_n() - 48, 15, playerPos.func_177952_p() - 48,
                playerPos.func_177958_n() + 48, Math.min(playerPos.func_177956_o() + 30, 240), playerPos.func_177952_p() + 48
            );
            List<EntityPixelmon> pixelmons = world.func_72872_a(EntityPixelmon.class, range);

            // The first match in the order the query returns wins if several legendaries are in
            // range.
            Optional<EntityPixelmon> foundLegi = pixelmons.stream().filter(entityPixelmon -> legendarySpecies.contains(entityPixelmon.getSpecies())).filter(entityPixelmon -> entityPixelmon.func_70902_q() == null).findFirst();
            // Comparing with the stored Optional means that finding the same result again leaves
            // the waypoint in place instead of replacing it every pass.
            boolean changed = !foundLegi.equals(LegiFinder.foundLegendary.get());
            if (foundLegi.isPresent()) {
                LegiFinder.foundLegendary.set(foundLegi);
            } else {
                LegiFinder.foundLegendary.set(Optional.empty());
            }
            // Reset after the new result is stored, so a tick in between cannot mark the old one.
            if (changed) LegiFinder.resetWaypoint();
        }
    }

    public synchronized void shouldStop() {
        this.shouldStop = true;
    }
}
