package de.syriro.pixelmonutils.mixin;

import de.syriro.pixelmonutils.command.AutoRepairCommand;
import de.syriro.pixelmonutils.util.PUChatUtil;

import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemStack.class)
public abstract class MixinItemStack {

    /**
     * Max damage of the stack
     *
     * @return the max damage
     */
    @Shadow
    public abstract int func_77958_k();

    /**
     * Display name of the stack
     *
     * @return the name component
     */
    @Shadow
    public abstract ITextComponent func_151000_E();

    /**
     * Hook into setting the damage value of the ItemStack
     *
     * @param pDamage The new damage value
     * @param ci      Callback info
     */
    @Inject(method = "setDamageValue", at = @At("RETURN"))
    public void onSetDamage(int pDamage, CallbackInfo ci) {
        //If the auto repairing is not running
        if (AutoRepairCommand.getRepeatingTask() == null) {
            //Calculate the damage in percent
            double percent = 100D / func_77958_k() * pDamage;
            //If the percent is 50% send a chat message
            if (Math.round(percent) == 50) {
                // This runs at RETURN, after the new damage is stored. Math.round accepts percents
                // from 49.5 up to below 50.5, for example max 1561 and damage 780 give 49.97. The
                // warning fires on every such set, so it can repeat. A max of zero gives Infinity
                // or NaN, which never rounds to 50.
                StringTextComponent msg = new StringTextComponent(func_151000_E().getString() + " is below 50% durability!");
                msg.func_240703_c_(Style.field_240709_b_.func_240712_a_(TextFormatting.RED));
                PUChatUtil.chat(msg);
            }
        }
    }

}
