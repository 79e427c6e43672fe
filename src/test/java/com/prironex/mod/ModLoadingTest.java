/*
 * Checks what loading the mod on the client side leaves behind. It counts the entries the mod owns
 * in four registries and checks which of its items each of four creative tabs lists, in what
 * order. It also checks that both entity renderers name a texture present among the resources.
 */
package com.prironex.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.prironex.mod.entity.ModEntities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ModLoadingTest {

    @Test
    void loadingRegistersTheContentAndFillsTheTabsInOrder() throws Exception {
        ModLoader.load(Dist.CLIENT);
        assertEquals(19, ownIds(ForgeRegistries.BLOCKS));
        assertEquals(25, ownIds(ForgeRegistries.ITEMS));
        assertEquals(2, ownIds(ForgeRegistries.ENTITY_TYPES));
        assertEquals(1, ownIds(ForgeRegistries.BLOCK_ENTITY_TYPES));

        List<String> castles = new ArrayList<>();
        // Sixteen castles in this colour order, then the slide block last; lists are compared, so
        // order matters.
        for (String colour : "white orange magenta light_blue yellow lime pink gray light_gray cyan purple blue brown green red black".split(" ")) {
            castles.add("bouncy_castle_" + colour);
        }
        castles.add("slide_block");
        assertEquals(castles, tab(CreativeModeTabs.f_256788_));
        assertEquals(List.of("foam_stick", "water_gun", "cleaner"), tab(CreativeModeTabs.f_256869_));
        assertEquals(List.of("golden_python"), tab(CreativeModeTabs.f_256968_));
        assertEquals(List.of("instant_noodles", "noodle_shards"), tab(CreativeModeTabs.f_256839_));
    }

    @Test
    @SuppressWarnings({ "unchecked", "rawtypes" })
    void theClientRendersBothEntityTypesWithTexturesAmongTheResources() throws Exception {
        ModLoader.load(Dist.CLIENT);
        for (EntityType<?> type : List.of(ModEntities.GOLDEN_PYTHON.get(), ModEntities.NOODLE_SHARDS.get())) {
            EntityRendererProvider provider = ModLoader.renderers.entityRenderers.get(type);
            // The texture is asked for with a null entity, so each renderer must name its texture
            // without looking at the entity. The file is then looked up on the classpath under
            // /assets/namespace/path.
            ResourceLocation texture = provider.create(new EntityRendererProvider.Context()).m_5478_(null);
            assertNotNull(getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()), texture.toString());
        }
    }

    /**
     * Counts registry ids in the bouncycastle namespace, leaving the game's own entries out.
     */
    private static long ownIds(ForgeRegistries.Registry<?> registry) {
        return registry.entries.keySet().stream().filter(id -> id.namespace().equals("bouncycastle")).count();
    }

    private static List<String> tab(ResourceKey<CreativeModeTab> key) {
        // Stripping the bouncycastle: prefix leaves bare names for the mod's items; an item of
        // another namespace keeps its prefix and fails the comparison.
        return ModLoader.TABS.get(key).stream().map(item -> ForgeRegistries.ITEMS.getKey(item).toString().replace("bouncycastle:", "")).toList();
    }
}
