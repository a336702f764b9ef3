// Forge stand-in, and the start: loads one @Mod class in the game's order.
package net.minecraftforge.fml;

import static net.minecraftforge.registries.ForgeRegistries.*;

import com.google.gson.*;

import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static final List<Map<ResourceLocation, ?>> REGISTRIES =
            List.of(ITEMS, MENU_TYPES, RECIPE_SERIALIZERS, RECIPE_TYPES);
    public final FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
    public final BuildCreativeModeTabContentsEvent combatTab =
            new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256797_);
    public final List<Recipe<?>> recipes = new ArrayList<>();

    public ModLoader(Class<?> modClass) throws Exception {
        String modid = modClass.getAnnotation(Mod.class).value();
        // Vanilla items come before any mod's.
        ITEMS.put(new ResourceLocation("bow"), new BowItem(new Item.Properties().m_41503_(384)));
        for (String name : List.of("iron_ingot", "gold_ingot", "diamond", "netherite_ingot")) {
            ITEMS.put(new ResourceLocation(name), new Item(new Item.Properties()));
        }

        modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
        IEventBus modBus = context.getModEventBus();
        // Scans only classes nested in the mod class that list CLIENT; Forge finds annotated
        // subscribers anywhere in the mod and matches the running side.
        for (Class<?> nested : modClass.getDeclaredClasses()) {
            Mod.EventBusSubscriber subscriber = nested.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(nested);
            }
        }
        REGISTRIES.forEach(registry -> modBus.post(new RegisterEvent(registry)));
        modBus.post(new FMLClientSetupEvent());
        // Only the combat tab event is posted; Forge posts one for each creative tab.
        modBus.post(combatTab);

        // Recipes come only from this mod's data folder, in file-name order, with no conditions or
        // other data packs.
        try (Stream<Path> files = Files.list(Path.of(modClass.getResource("/data/" + modid + "/recipes").toURI()))) {
            for (Path file : files.sorted().toList()) {
                JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                String name = file.getFileName().toString().replace(".json", "");
                recipes.add(RECIPE_SERIALIZERS.get(new ResourceLocation(json.get("type").getAsString()))
                        .m_6729_(new ResourceLocation(modid, name), json));
            }
        }
        new Level(false).m_7465_().replaceRecipes(recipes);
    }

    public static void main(String[] args) throws Exception {
        ModLoader loader = new ModLoader(Class.forName("com.example.upgradablebow.UpgradableBow"));
        System.out.println("Registries: " + REGISTRIES.stream().map(Map::keySet).toList());
        System.out.println("Recipes: " + loader.recipes.stream().map(Recipe::m_6423_).toList());
    }
}
