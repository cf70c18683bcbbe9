package com.pixelmonmod.pixelmon.client.gui.battles.battleScreens;

import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.client.gui.battles.GuiBattle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;

/**
 * Stand-in for Pixelmon's move choice: a click on a move button chooses that move.
 */
public class ChooseAttack extends BattleScreen {
    public final List<GuiButton> buttons = new ArrayList<>();
    public MoveButton chosen = null;

    public ChooseAttack(GuiBattle parent) {
        super(parent);
    }

    public void click(int width, int height, int mouseX, int mouseY) {
        for (GuiButton button : buttons) {
            if (button instanceof MoveButton
                    && mouseX >= button.field_146128_h && mouseX < button.field_146128_h + button.field_146120_f
                    && mouseY >= button.field_146129_i && mouseY < button.field_146129_i + button.field_146121_g)
                chosen = (MoveButton) button;
        }
    }

    public static class MoveButton extends GuiButton {
        private final Attack attack;

        public MoveButton(int id, int x, int y, int width, int height, Attack attack) {
            super(id, x, y, width, height);
            this.attack = attack;
        }

        public Attack getAttack() {
            return attack;
        }
    }
}
