/*
 * Drives the client player by holding movement and attack keys and by turning its rotation toward
 * a target value. The toggle methods flip flags. tick() presses each flagged key on every call and
 * moves the rotation by at most 5 toward the value set by turnAround(). Nothing happens unless
 * tick() is called regularly.
 */
package de.syriro.pixelmonutils.util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;

public class ClientPlayerUtils {
    /**
     * These flags are applied in tick(), and a key is pressed only while its flag is set. Toggling
     * a flag off releases its key.
     */
    private static boolean isBreaking = false, isMovingForward = false, isMovingBackward = false, isMovingLeft = false, isMovingRight = false;
    /**
     * -420 is the marker for no target, so a real target of -420 is treated as none.
     */
    private static float targetRotation = -420;
    private static final float rotationSteps = 5;

    public static void toggleWalkForward() {
        isMovingForward = !isMovingForward;
        // Release here is needed because tick() only ever presses keys and never releases them.
        // The other toggles follow the same pattern.
        if (!isMovingForward) KeyBinding.func_74510_a(Minecraft.func_71410_x().field_71474_y.field_74351_w.func_151463_i(), false);
    }

    public static void toggleWalkBackward() {
        isMovingBackward = !isMovingBackward;
        if (!isMovingBackward) KeyBinding.func_74510_a(Minecraft.func_71410_x().field_71474_y.field_74368_y.func_151463_i(), false);
    }

    public static void toggleWalkLeftward() {
        isMovingLeft = !isMovingLeft;
        if (!isMovingLeft) KeyBinding.func_74510_a(Minecraft.func_71410_x().field_71474_y.field_74370_x.func_151463_i(), false);
    }

    public static void toggleWalkRightward() {
        isMovingRight = !isMovingRight;
        if (!isMovingRight) KeyBinding.func_74510_a(Minecraft.func_71410_x().field_71474_y.field_74366_z.func_151463_i(), false);
    }

    public static void turnAround(float rotationX) {
        targetRotation = rotationX;
    }

    public static void toggleBreaking() {
        isBreaking = !isBreaking;
        if (!isBreaking) KeyBinding.func_74510_a(Minecraft.func_71410_x().field_71474_y.field_74312_F.func_151463_i(), false);
    }

    public static void tick() {
        GameSettings settings = Minecraft.func_71410_x().field_71474_y;
        // Each flagged key is set pressed again on every call, and keys whose flag is off are left
        // alone.
        if (isBreaking) KeyBinding.func_74510_a(settings.field_74312_F.func_151463_i(), isBreaking);
        if (isMovingForward) KeyBinding.func_74510_a(settings.field_74351_w.func_151463_i(), isMovingForward);
        if (isMovingBackward) KeyBinding.func_74510_a(settings.field_74368_y.func_151463_i(), isMovingBackward);
        if (isMovingLeft) KeyBinding.func_74510_a(settings.field_74370_x.func_151463_i(), isMovingLeft);
        if (isMovingRight) KeyBinding.func_74510_a(settings.field_74366_z.func_151463_i(), isMovingRight);

        // -420 marks that no rotation target is set
        if (targetRotation == -420) return;
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;

        float rotationX = player.field_70177_z;

        if (rotationX < targetRotation) {
            // Steps by 5, or by the remaining gap when that is smaller. From 0 toward 12 the
            // rotation goes 5, 10, 12.
            float step = rotationX + rotationSteps > targetRotation ? targetRotation - rotationX : rotationSteps;
            player.field_70177_z += step;
        } else if (rotationX > targetRotation) {
            // The same stepping applies downward. From 12 toward 0 the rotation goes 7, 2, 0.
            float step = rotationX - rotationSteps < targetRotation ? rotationX - targetRotation : rotationSteps;
            player.field_70177_z -= step;
        }

        // Compares with the rotation read before this tick's step, so the target is cleared one
        // tick after it is reached. In the 0-to-12 example, the tick that reaches 12 keeps the
        // target and the next tick clears it.
        if (targetRotation == rotationX) targetRotation = -420;
    }
}
