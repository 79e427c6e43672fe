// Stand-in of the game's part of loading a mod (Forge 47), see README: finds META-INF/mods.toml, subscribes
// the mod's @Mod.EventBusSubscriber classes, constructs its @Mod class, fills the registries, registers
// renderers on the client and builds the creative tabs. main() loads the mod as the client does and prints
// what it registered.
package net.minecraftforge.fml;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    public static final IEventBus MOD_BUS = new IEventBus();
    /** Each creative tab's items, in the order they were accepted. */
    public static final Map<ResourceKey<CreativeModeTab>, List<Item>> TABS = new LinkedHashMap<>();
    /** What the client registered; null when loaded as a dedicated server. */
    public static EntityRenderersEvent.RegisterRenderers renderers;
    private static boolean loaded;

    /** Loads the mod once a JVM; a second call does nothing. */
    public static synchronized void load(Dist dist) throws Exception {
        if (loaded) return;
        loaded = true;
        ClassLoader loader = ModLoader.class.getClassLoader();
        URL toml = loader.getResource("META-INF/mods.toml");
        if (toml == null) throw new IllegalStateException("no META-INF/mods.toml on the classpath");
        String modId;
        try (InputStream in = toml.openStream()) {
            Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!m.find()) throw new IllegalStateException("mods.toml names no modId");
            modId = m.group(1);
        }

        // Two levels up from META-INF/mods.toml, so the classes must sit in a directory tree
        // there; the game's loader also reads jars.
        Path root = Path.of(toml.toURI()).getParent().getParent();
        Class<?> modClass = null;
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                // Loads each class uninitialized just to read its annotations; the game's loader
                // reads them from a bytecode scan instead.
                Class<?> c = Class.forName(name, false, loader);
                Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (sub != null && sub.modid().equals(modId) && Arrays.asList(sub.value()).contains(dist)) {
                    (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(c);
                }
                Mod mod = c.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId)) modClass = c;
            }
        }
        if (modClass == null) throw new IllegalStateException("no @Mod(\"" + modId + "\") class beside mods.toml");

        new FMLJavaModLoadingContext(MOD_BUS);
        modClass.getConstructor().newInstance();
        // One event per registry in ForgeRegistries.ALL order; the game posts one for each of its
        // many registries.
        for (ForgeRegistries.Registry<?> registry : ForgeRegistries.ALL) MOD_BUS.post(new RegisterEvent(registry));
        if (dist == Dist.CLIENT) MOD_BUS.post(renderers = new EntityRenderersEvent.RegisterRenderers());
        // Built once here, while the game posts this event again each time it rebuilds tab
        // contents.
        for (ResourceKey<CreativeModeTab> key : CreativeModeTabs.ALL) {
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key);
            MOD_BUS.post(event);
            TABS.put(key, event.getEntries());
        }
    }

    public static void main(String[] args) throws Exception {
        load(Dist.CLIENT);
        for (ForgeRegistries.Registry<?> registry : ForgeRegistries.ALL) {
            System.out.println(registry.name + " (" + registry.entries.size() + "): " + registry.entries.keySet());
        }
        TABS.forEach((key, items) -> System.out.println("creative tab " + key.location() + ": "
                + items.stream().map(i -> String.valueOf(ForgeRegistries.ITEMS.getKey(i))).collect(Collectors.joining(", "))));
        renderers.entityRenderers.keySet().forEach(t -> System.out.println("entity renderer: " + ForgeRegistries.ENTITY_TYPES.getKey(t)));
        renderers.blockEntityRenderers.keySet().forEach(t -> System.out.println("block entity renderer: " + ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(t)));
    }
}
