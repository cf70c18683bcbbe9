/*
 * Builds a client player in a small world, loads the mod from a config directory and binds its
 * keys, then drives each feature in turn: timed commands, auto drop, auto repair through chat and
 * the damage hook, the config screen and auto battle. The press, ticks, draw and type helpers post
 * the events the mod listens for. Each helper ends by calling show(), which prints only what is
 * new since its last call.
 */
package example;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.client.ClientProxy;
import com.pixelmonmod.pixelmon.client.gui.GuiItemDrops;
import com.pixelmonmod.pixelmon.client.gui.battles.GuiBattle;
import com.pixelmonmod.pixelmon.client.gui.battles.battleScreens.ChooseAttack;
import com.pixelmonmod.pixelmon.comm.packetHandlers.itemDrops.ItemDropPacket;

import de.syriro.pixelmonutils.PixelmonUtils;
import de.syriro.pixelmonutils.config.PixelmonUtilsConfig;
import de.syriro.pixelmonutils.mixin.MixinItemStack;

import java.io.File;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Does the host's part, as Forge and the game would: a player in a small world, the mod loaded,
 * then a short game through the key bindings, screens and chat. It prints what the game shows and
 * what goes to the server.
 */
public class ExampleHost {
    private static final Minecraft mc = Minecraft.func_71410_x();
    private static final EntityPlayerSP player = new EntityPlayerSP();
    /**
     * How far show() has printed the chat lines, sent messages and network packets; they only
     * grow, so each entry prints once.
     */
    private static int shownChat = 0, shownSent = 0, shownPackets = 0;

    public static void main(String[] args) throws Exception {
        new World().func_72838_d(player);
        player.func_70107_b(0.5, 64, 0.5);
        mc.field_71439_g = player;
        // Without an argument the config is read from run/config.
        Loader.loadMod(PixelmonUtils.class, new File(args.length > 0 ? args[0] : "run/config"));

        KeyBinding[] keys = mc.field_71474_y.field_74324_K;
        System.out.println("Registered key bindings (" + keys.length + "):");
        for (int i = 0; i < keys.length; i++) {
            System.out.println("  " + keys[i].func_151466_e() + ": " + keys[i].func_151464_g());
            // The codes 200, 201 and so on differ per binding, so press() fires exactly the
            // binding it is given.
            keys[i].func_151462_b(200 + i); // the user binds each key, which comes unbound
        }
        System.out.println("moveId = " + PixelmonUtilsConfig.moveId + ", timedCommands = " + Arrays.toString(PixelmonUtilsConfig.timedCommands));

        press(PixelmonUtils.toggleAutoCommands);
        // Twenty ticks with a 10 ms pause each, then the toggle goes off again and one more tick
        // lets show() print whatever went out.
        ticks(20);
        press(PixelmonUtils.toggleAutoCommands);
        ticks(1);

        press(PixelmonUtils.toggleAutoDrop);
        ItemStack rareCandy = new ItemStack(new Item("pixelmon:rare_candy"));
        System.out.println("Drops screen: rare_candy (id 0), magma_cream (id 1)");
        // While auto drop is on, the draw event makes AutoDrop send a packet per item not in
        // autoDropLootList, then a drop-all packet, and close the screen.
        draw(new GuiItemDrops(new ItemDropPacket(new ItemDropPacket.DroppedItem(0, rareCandy), new ItemDropPacket.DroppedItem(1, new ItemStack(Items.field_151064_bs)))));
        // A null current screen means auto drop closed it.
        System.out.println("  drops screen still open: " + (mc.field_71462_r != null));
        // Switched off again so that later screens are left alone and its overlay line is removed.
        press(PixelmonUtils.toggleAutoDrop);

        ItemStack pickaxe = new ItemStack(new Item("minecraft:iron_pickaxe", 250));
        // Damage 130 of 250 leaves 120, which is 48% and below half, so the 50% mode has something
        // to repair.
        pickaxe.setDamageValue(130);
        player.field_71071_by.field_70462_a.add(pickaxe);
        System.out.println("The player holds an iron_pickaxe at damage 130 of 250.");
        // The client command cancels this chat event, so the line itself never reaches the server;
        // only the repair command it sends does.
        type("/autoRepair 50% repair");
        // The repair command is sent from another thread without ticks, so a pause is enough for
        // it to show up.
        Thread.sleep(1000);
        show();
        type("/autoRepair");
        // Not a client command: the event is not cancelled and type() sends it on.
        type("/spawn");

        MixinItemStack hook = new WovenItemStack(pickaxe);
        for (int damage : new int[]{125, 60}) {
            System.out.println("Damage set to " + damage + " of 250");
            pickaxe.setDamageValue(damage);
            // Calls the injected handler directly, as a woven setDamageValue would, after the
            // stack already holds the new damage.
            hook.onSetDamage(damage, new CallbackInfo("setDamageValue", false));
            show();
        }

        // Reads the factory class from the @Mod annotation and builds it with its no-argument
        // constructor, the way Forge opens a mod's config screen.
        IModGuiFactory factory = (IModGuiFactory) Class.forName(PixelmonUtils.class.getAnnotation(Mod.class).guiFactory()).getConstructor().newInstance();
        factory.initialize(mc);
        if (factory.hasConfigGui()) {
            GuiConfig screen = (GuiConfig) factory.createConfigGui(null);
            mc.func_147108_a(screen);
            System.out.println("Config screen: moveId set to 1, screen closed");
            screen.setEntry("moveId", "1");
            mc.func_147108_a(null);
        }
        System.out.println("moveId = " + PixelmonUtilsConfig.moveId);

        press(PixelmonUtils.toggleAutoBattle);
        GuiBattle battle = new GuiBattle(ClientProxy.battleManager);
        ChooseAttack chooseAttack = new ChooseAttack(battle);
        // Four buttons with ids 0 to 3 at x = 10, 100, 190 and 280, each with 10 PP.
        for (int id = 0; id < 4; id++) chooseAttack.buttons.add(new ChooseAttack.MoveButton(id, 10 + 90 * id, 200, 80, 20, new Attack(10)));
        battle.setScreen(chooseAttack);
        System.out.println("Attack screen with moves 0 to 3, all with PP left");
        draw(battle);
        // With moveId now 1 and every move having PP, the tests expect button 1.
        System.out.println("  auto battle clicked move " + chooseAttack.chosen.field_146127_k);
        // Ends the JVM at once, whether or not other non-daemon threads are still running.
        System.exit(0);
    }

    private static void press(KeyBinding key) {
        System.out.println("Key pressed: " + key.func_151464_g());
        // Marks the binding pressed by its key code; the posted KeyInputEvent is where the mod
        // reads it and toggles.
        KeyBinding.func_74507_a(key.func_151463_i());
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
        // Cleared first so that only the lines drawn in this one overlay frame are printed.
        mc.field_71466_p.drawn.clear();
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new ScaledResolution(320), RenderGameOverlayEvent.ElementType.HOTBAR));
        mc.field_71466_p.drawn.forEach(line -> System.out.println("  overlay: " + line.text));
    }

    private static void ticks(int count) throws InterruptedException {
        for (int i = 0; i < count; i++) {
            mc.func_71407_l();
            // The pause lets wall-clock time pass between ticks, for features timed by the clock.
            Thread.sleep(10);
        }
        show();
    }

    private static void draw(GuiScreen screen) {
        mc.func_147108_a(screen);
        // The mod acts on this draw event for item drop and battle screens.
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent(screen));
        show();
    }

    /**
     * The player types a chat line: the game sends it unless a handler cancels it.
     */
    private static void type(String message) {
        System.out.println("Typed in chat: " + message);
        // post() returns true when a handler cancelled the event, which is how a client command
        // stays off the server.
        if (!MinecraftForge.EVENT_BUS.post(new ClientChatEvent(message))) player.func_71165_d(message);
        show();
    }

    private static void show() {
        for (; shownChat < player.chatLines.size(); shownChat++) {
            ITextComponent line = player.chatLines.get(shownChat);
            // The colour, for example RED for errors and durability warnings, is appended only
            // when the style sets one.
            System.out.println("  chat: " + line.getString() + (line.func_150256_b().getColor() == null ? "" : " (" + line.func_150256_b().getColor() + ")"));
        }
        for (; shownSent < player.sentMessages.size(); shownSent++)
            System.out.println("  sent to the server: " + player.sentMessages.get(shownSent));
        for (; shownPackets < Pixelmon.network.sent.size(); shownPackets++)
            System.out.println("  packet to the server: " + Pixelmon.network.sent.get(shownPackets));
    }

    /**
     * MixinItemStack as the mixin weaving makes it: its @Shadow methods answer from the stack.
     */
    private static class WovenItemStack extends MixinItemStack {
        /**
         * Every answer of the overridden methods comes from this stack, so damage changes on it
         * are seen by the hook.
         */
        private final ItemStack stack;

        WovenItemStack(ItemStack stack) {
            this.stack = stack;
        }

        @Override
        public int func_77958_k() {
            return stack.func_77958_k();
        }

        @Override
        public ITextComponent func_151000_E() {
            return stack.func_151000_E();
        }
    }
}
