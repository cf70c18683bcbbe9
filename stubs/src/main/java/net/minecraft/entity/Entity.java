package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Stand-in for the game's entity: position, yaw, world and data that the host sets.
 */
public class Entity {
    public double field_70165_t, field_70163_u, field_70161_v;
    public float field_70177_z;
    public World field_70170_p;
    private final UUID uniqueID = UUID.randomUUID();
    private final EntityDataManager dataManager = new EntityDataManager();

    /**
     * Only the three coordinates change here; the game's setPosition also moves the entity's
     * bounding box to the new spot.
     */
    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public BlockPos func_180425_c() {
        return new BlockPos(field_70165_t, field_70163_u, field_70161_v);
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    public UUID func_110124_au() {
        return uniqueID;
    }

    public EntityDataManager func_184212_Q() {
        return dataManager;
    }
}
