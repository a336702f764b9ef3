/*
 * Loads the mod once for the whole class and then drives its registrations, event handlers,
 * upgrade menu, recipe serializer, screen and arrow damage, checking each through the objects the
 * game classes expose. Standard error is captured during loading so the mod's load message can be
 * checked afterwards. JUnit builds a fresh instance for each test, so each test gets its own
 * level, player, table position and menu, while the loader and log are shared. Tests that use put
 * or counts must call open first, because both helpers read the menu that open stores.
 */
package com.example.upgradablebow;

import static org.junit.jupiter.api.Assertions.*;

import com.example.upgradablebow.client.BowUpgradeScreen;
import com.example.upgradablebow.item.UpgradedBowItem;
import com.example.upgradablebow.menu.*;
import com.example.upgradablebow.recipe.*;
import com.google.gson.JsonParser;

import java.io.*;
import java.util.*;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.*;

class UpgradableBowTest {
    /**
     * Registry ids of the four upgraded bows, in the tier order the combat tab must list them.
     */
    private static final List<String> BOWS = List.of("upgradable_bow:iron_bow", "upgradable_bow:golden_bow",
            "upgradable_bow:diamond_bow", "upgradable_bow:netherite_bow");
    /**
     * Shared by all tests and set once by load.
     */
    private static ModLoader loader;
    private static String log;

    /**
     * Built with false; the arrow test shows that a Level built with true gives arrows no bonus.
     */
    private final Level level = new Level(false);
    /**
     * Any position works; tests place the table block here, and one later replaces it with air.
     */
    private final BlockPos table = new BlockPos(3, 64, -7);
    private final ServerPlayer player = new ServerPlayer(level);
    /**
     * Set by open from the player's containerMenu and null until then.
     */
    private BowUpgradeMenu menu;

    @BeforeAll
    static void load() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream logged = new ByteArrayOutputStream();
        // Standard error is redirected only while the loader runs, so log holds just what loading
        // printed.
        System.setErr(new PrintStream(logged, true));
        loader = new ModLoader(UpgradableBow.class);
        // Restored right after loading, so output from the tests themselves is not captured.
        System.setErr(err);
        log = logged.toString();
    }

    @Test
    void loadingRegistersTheModAndItsGameBusHandlers() {
        assertTrue(log.contains("Upgradable Bow loaded"));
        BOWS.forEach(bow -> assertInstanceOf(UpgradedBowItem.class, item(bow)));
        ResourceLocation upgrading = new ResourceLocation("upgradable_bow:bow_upgrading");
        // The menu type, recipe serializer and recipe type share the one id bow_upgrading, and
        // each registry must return the mod's own object for it.
        assertEquals(List.of(ModMenus.BOW_UPGRADING_MENU.get(), ModRecipes.BOW_UPGRADING_SERIALIZER.get(),
                ModRecipes.BOW_UPGRADING_TYPE), List.of(ForgeRegistries.MENU_TYPES.get(upgrading),
                ForgeRegistries.RECIPE_SERIALIZERS.get(upgrading), ForgeRegistries.RECIPE_TYPES.get(upgrading)));
    }

    @Test
    void onlyTheCombatTabGetsTheBowsInTierOrder() {
        // Exactly the four bows in BOWS order and nothing else.
        assertEquals(BOWS.stream().map(UpgradableBowTest::item).toList(), loader.combatTab.entries);
        BuildCreativeModeTabContentsEvent food = new BuildCreativeModeTabContentsEvent(new ResourceLocation("food"));
        // An event for any other tab must come back with no entries.
        loader.context.getModEventBus().post(food);
        assertTrue(food.entries.isEmpty());
    }

    @Test
    void clientSetupRegistersTheScreenAndEachBowsDrawProperties() {
        // Only the kind of screen is checked, so the inventory and title are passed as null.
        assertInstanceOf(BowUpgradeScreen.class, MenuScreens.getConstructor(ModMenus.BOW_UPGRADING_MENU.get())
                .create(new BowUpgradeMenu(1, player.getInventory()), null, null));
        for (String bow : BOWS) {
            ItemStack drawn = new ItemStack(item(bow));
            player.setItemInHand(InteractionHand.MAIN_HAND, drawn);
            player.startUsingItem(InteractionHand.MAIN_HAND);
            // Each tick takes one off the remaining use time, so after ten ticks pull is 10 / 20 =
            // 0.5.
            for (int tick = 0; tick < 10; tick++) {
                player.tick();
            }
            assertEquals(0.5f, property(drawn, "pull"));
            assertEquals(1f, property(drawn, "pulling"));
            // A second stack of the same item is not the stack being used, and the properties
            // compare stacks by identity, so both give 0.
            ItemStack other = new ItemStack(drawn.m_41720_());
            assertEquals(0f, property(other, "pull") + property(other, "pulling"));
        }
    }

    @Test
    void aMainHandClickOnAFletchingTableOpensTheMenuOnBothSides() {
        level.setBlock(table, Blocks.f_50622_);
        // Neither an off-hand click on the table nor a main-hand click at the origin, where
        // nothing was placed, may cancel the event or open a menu.
        assertFalse(click(InteractionHand.OFF_HAND, table).isCanceled());
        assertFalse(click(InteractionHand.MAIN_HAND, BlockPos.f_121853_).isCanceled());
        assertNull(player.containerMenu);

        // Cleared so that the screen read below must be the one this click opened.
        NetworkHooks.screen = null;
        RightClickBlock click = click(InteractionHand.MAIN_HAND, table);
        assertTrue(click.isCanceled());
        // The click reports SUCCESS and denies both the block's own use and the held item's use.
        assertEquals(List.of(InteractionResult.SUCCESS, Event.Result.DENY, Event.Result.DENY),
                List.of(click.cancellationResult, click.useBlock, click.useItem));
        BowUpgradeScreen screen = (BowUpgradeScreen) NetworkHooks.screen;
        assertEquals("container.upgradable_bow.bow_upgrading", screen.getTitle().key());
        // The new menu stays valid while its table stands.
        assertTrue(screen.getMenu().m_6875_(player));
    }

    @Test
    void takingTheUpgradeUsesOneOfEachInputAndPlaysTheSound() {
        open();
        // Slot 1 is the base and slots 0 and 2 are the additions; two ingots in slot 0 show that
        // taking the result uses only one of each input.
        put(1, "bow", 1);
        put(0, "iron_ingot", 2);
        put(2, "iron_ingot", 1);
        // Slot 3 is the result, and taking it must consume the inputs and play the sound.
        Slot result = menu.f_38839_.get(3);
        ItemStack taken = result.m_7993_();
        result.m_142406_(player, taken);
        assertSame(item("upgradable_bow:iron_bow"), taken.m_41720_());
        assertEquals(List.of(1, 0, 0, 0), counts());
        // Exactly one sound, played at the table's position.
        assertEquals(List.of(List.of(table, SoundEvents.f_12494_)), level.sounds);

        // Slot 0 still holds the spare iron ingot, so the inputs are a bow, iron and gold, which
        // no recipe takes, and the result must stay empty.
        put(1, "bow", 1);
        put(2, "gold_ingot", 1);
        assertFalse(result.m_6657_());
    }

    @Test
    void shiftClickSendsBowsToTheBaseOthersToAnAdditionAndTheResultToThePlayer() {
        open();
        put(31, "bow", 1);
        put(32, "iron_ingot", 1);
        // Slots 31 and 32 are the player's part of the menu; the bow must go to base slot 1 and
        // the ingot to addition slot 0, giving counts 1, 1, 0, 0.
        menu.m_7648_(player, 31);
        menu.m_7648_(player, 32);
        assertEquals(List.of(1, 1, 0, 0), counts());

        // A second ingot completes the iron recipe; shift-clicking the result must put the bow in
        // inventory slot 8 and consume all three inputs.
        put(2, "iron_ingot", 1);
        menu.m_7648_(player, 3);
        assertSame(item("upgradable_bow:iron_bow"), player.getInventory().m_8020_(8).m_41720_());
        assertEquals(List.of(0, 0, 0, 0), counts());
    }

    @Test
    void closingReturnsTheInputsAndTheMenuLastsAsLongAsItsTable() {
        open();
        put(1, "bow", 1);
        // Closing must return the base; it lands in inventory slot 0 because the inventory was
        // empty.
        menu.m_6877_(player);
        assertSame(item("bow"), player.getInventory().m_8020_(0).m_41720_());
        assertEquals(List.of(0, 0, 0, 0), counts());

        assertTrue(menu.m_6875_(player));
        // Validity follows the block, so replacing the table with air makes the same menu invalid.
        level.setBlock(table, Blocks.AIR);
        assertFalse(menu.m_6875_(player));
    }

    @Test
    void aRecipeReadFromJsonSurvivesTheNetworkAndTakesItsAdditionsInEitherOrder() {
        BowUpgradeRecipe.Serializer serializer = (BowUpgradeRecipe.Serializer) ModRecipes.BOW_UPGRADING_SERIALIZER.get();
        FriendlyByteBuf buf = new FriendlyByteBuf();
        // The recipe is read from JSON, written to a buffer and read back, so the checks below run
        // on the network copy; Gson's lenient parser accepts the unquoted keys.
        serializer.m_6178_(buf, serializer.m_6729_(null, JsonParser.parseString("{base: {item: bow}, addition_one: "
                + "{item: iron_ingot}, addition_two: {item: diamond}, result: {item: 'upgradable_bow:iron_bow'}}")
                .getAsJsonObject()));
        BowUpgradeRecipe recipe = serializer.m_8005_(null, buf);
        // The additions may come in either order, but both must match: two iron ingots lack the
        // diamond.
        assertTrue(recipe.m_5818_(inputs("bow", "iron_ingot", "diamond"), level));
        assertTrue(recipe.m_5818_(inputs("bow", "diamond", "iron_ingot"), level));
        assertFalse(recipe.m_5818_(inputs("bow", "iron_ingot", "iron_ingot"), level));
        // Even with null container and registry access the result is the iron bow.
        assertSame(item("upgradable_bow:iron_bow"), recipe.m_5874_(null, null).m_41720_());
    }

    @Test
    void theScreenDrawsItsBackgroundCentred() {
        open();
        // A 320 by 240 screen puts the 176 by 166 background at ((320 - 176) / 2, (240 - 166) / 2)
        // = (72, 37).
        NetworkHooks.screen.init(320, 240);
        GuiGraphics graphics = new GuiGraphics();
        NetworkHooks.screen.m_88315_(graphics, 0, 0, 0f);
        assertEquals(List.of(new ResourceLocation("upgradable_bow:textures/gui/container/bow_upgrading.png"), 72, 37, 0, 0,
                176, 166), graphics.blits.get(0));
    }

    @Test
    void arrowsGetTheBonusOfTheirShootersUpgradedBowOnTheServer() {
        // The base is 2.0: a main-hand diamond bow adds 1.5, an off-hand golden bow adds 1.0 when
        // the main hand holds a plain bow, and a main-hand iron bow adds 0.5 whatever the off hand
        // holds.
        assertEquals(3.5, arrowDamage(level, "upgradable_bow:diamond_bow", "bow"));
        assertEquals(3.0, arrowDamage(level, "bow", "upgradable_bow:golden_bow"));
        assertEquals(2.5, arrowDamage(level, "upgradable_bow:iron_bow", "upgradable_bow:netherite_bow"));
        assertEquals(2.0, arrowDamage(level, "bow", "bow"));
        // The same diamond bow adds nothing in a Level built with true.
        assertEquals(2.0, arrowDamage(new Level(true), "upgradable_bow:diamond_bow", "bow"));
        // An arrow whose owner is a plain Entity, with no hands to hold a bow, keeps the base 2.0.
        AbstractArrow thrown = new AbstractArrow(level, new Entity(level));
        level.addFreshEntity(thrown);
        assertEquals(2.0, thrown.m_36789_());
    }

    @Test
    void eachBowsTooltipStartsWithItsBonusInBlue() {
        for (String bow : BOWS) {
            UpgradedBowItem item = (UpgradedBowItem) item(bow);
            List<Component> tooltip = new ArrayList<>();
            // The first tooltip line must carry the item's bonus as its only argument and be blue.
            item.m_7373_(new ItemStack(item), level, tooltip, null);
            Component line = tooltip.get(0);
            assertEquals("item.upgradable_bow.tooltip.bonus_damage", line.key());
            assertArrayEquals(new Object[] {item.getBonusDamage()}, line.args());
            assertEquals(ChatFormatting.BLUE, line.color());
        }
    }

    private static Item item(String id) {
        return ForgeRegistries.ITEMS.get(new ResourceLocation(id));
    }

    private float property(ItemStack stack, String name) {
        // The test player is passed as the entity; the bow properties ignore the level and seed.
        return ItemProperties.m_117829_(stack.m_41720_(), new ResourceLocation(name)).call(stack, null, player, 0);
    }

    private RightClickBlock click(InteractionHand hand, BlockPos pos) {
        RightClickBlock click = new RightClickBlock(player, hand, pos);
        // Posted on the game bus, where the mod's click handler listens; the returned event shows
        // what the handler set.
        MinecraftForge.EVENT_BUS.post(click);
        return click;
    }

    private void open() {
        level.setBlock(table, Blocks.f_50622_);
        click(InteractionHand.MAIN_HAND, table);
        // The cast assumes the handler opened a BowUpgradeMenu for the player.
        menu = (BowUpgradeMenu) player.containerMenu;
    }

    private void put(int slot, String item, int count) {
        // Replaces the slot's contents rather than merging, so the count is exact.
        menu.f_38839_.get(slot).m_5852_(new ItemStack(item(item), count));
    }

    private List<Integer> counts() {
        // Counts of menu slots 0 to 3, the three inputs and the result; an empty slot counts 0.
        return menu.f_38839_.subList(0, 4).stream().map(slot -> slot.m_7993_().m_41613_()).toList();
    }

    /**
     * Needs at least three ids; each becomes a one-item stack, with the base in slot 0 and the
     * additions in slots 1 and 2.
     */
    private static SimpleContainer inputs(String... items) {
        SimpleContainer container = new SimpleContainer(3);
        for (int slot = 0; slot < 3; slot++) {
            container.m_6836_(slot, new ItemStack(item(items[slot])));
        }
        return container;
    }

    private double arrowDamage(Level level, String mainHand, String offHand) {
        // Both hands of the shared player are set, so each call replaces what the previous call
        // left there.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item(mainHand)));
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(item(offHand)));
        AbstractArrow arrow = new AbstractArrow(level, player);
        level.addFreshEntity(arrow);
        // Joining again, as after a chunk reload, adds no second bonus.
        level.addFreshEntity(arrow);
        // The damage after the arrow has joined the level twice.
        return arrow.m_36789_();
    }
}
