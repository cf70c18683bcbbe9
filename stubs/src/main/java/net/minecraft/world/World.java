package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

/**
 * Stand-in for the client world: the blocks, tile entities and entities that the host places; air
 * everywhere else. Scanner threads read it while the host changes it.
 */
public class World {
    private final Map<BlockPos, IBlockState> blocks = new ConcurrentHashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new ConcurrentHashMap<>();
    private final List<Entity> entities = new CopyOnWriteArrayList<>();

    public IBlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    /**
     * Always true here; the game gives false when the position is outside build height or the
     * state does not change.
     */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        blocks.put(pos, state);
        return true;
    }

    public boolean func_175698_g(BlockPos pos) {
        tileEntities.remove(pos);
        return blocks.remove(pos) != null;
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public void func_175690_a(BlockPos pos, TileEntity tileEntity) {
        tileEntities.put(pos, tileEntity);
    }

    /**
     * Here adding sets the entity's world; in the game an entity gets its world when it is
     * constructed.
     */
    public boolean func_72838_d(Entity entity) {
        entity.field_70170_p = this;
        return entities.add(entity);
    }

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> entityClass, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            // Here the entity's position must lie inside the box, edges included; the game tests
            // whether the entity's bounding box meets it and leaves out spectators.
            if (entityClass.isInstance(entity)
                    && entity.field_70165_t >= box.field_72340_a && entity.field_70165_t <= box.field_72336_d
                    && entity.field_70163_u >= box.field_72338_b && entity.field_70163_u <= box.field_72337_e
                    && entity.field_70161_v >= box.field_72339_c && entity.field_70161_v <= box.field_72334_f)
                found.add(entityClass.cast(entity));
        }
        return found;
    }
}
