package net.minecraft.item;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

/**
 * Stand-in for the game's item stack. In the game, mixins weave MixinItemStack's hook into
 * setDamageValue; nothing weaves here, so the host calls the hook.
 */
public class ItemStack {
    private final Item item;
    private volatile int damage = 0;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77958_k() {
        return item.func_77612_l();
    }

    public int func_77952_i() {
        return damage;
    }

    public boolean func_77984_f() {
        return func_77958_k() > 0;
    }

    public boolean func_77951_h() {
        return func_77984_f() && damage > 0;
    }

    public void setDamageValue(int damage) {
        this.damage = damage;
    }

    public ITextComponent func_151000_E() {
        return new StringTextComponent(item.getRegistryName().func_110623_a());
    }
}
