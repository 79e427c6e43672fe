// Stand-in of the game (Minecraft 1.20.1 / Forge 47) for this mod, see README.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
    public static final Registry<Block> BLOCKS = new Registry<>("block");
    public static final Registry<Item> ITEMS = new Registry<>("item");
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new Registry<>("block_entity_type");
    public static final Registry<EntityType<?>> ENTITY_TYPES = new Registry<>("entity_type");
    /** In the order they fill: blocks first, since items and block entity types name blocks. */
    public static final List<Registry<?>> ALL = List.of(BLOCKS, ITEMS, BLOCK_ENTITY_TYPES, ENTITY_TYPES);

    public static final class Registry<V> {
        public final String name;
        public final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

        Registry(String name) { this.name = name; }

        /**
         * Scans each entry by identity, so lookup cost grows with the registry; the game's
         * registries find the key directly.
         */
        public ResourceLocation getKey(Object value) {
            for (Map.Entry<ResourceLocation, V> e : entries.entrySet()) {
                if (e.getValue() == value) return e.getKey();
            }
            return null;
        }
    }
}
