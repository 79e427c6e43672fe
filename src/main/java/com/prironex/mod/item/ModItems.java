/*
 * Holds the mod's item DeferredRegister and one static RegistryObject per item, all under the
 * "bouncycastle" namespace. Sixteen coloured bouncy castle entries, the slide block and two
 * decorative blocks are BlockItems built through blockItem from matching ModBlocks entries. Six
 * more items use their own classes or a plain Item with custom properties. Each register call
 * stores only a name and a supplier, so the item objects are created when the register fires, not
 * when this class loads.
 */
package com.prironex.mod.item;

import com.prironex.mod.block.ModBlocks;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    /**
     * Every field below adds to this one register, so each name string must be unique within it.
     * Names become ids such as bouncycastle:slide_block.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "bouncycastle");

    // ── 充气城堡方块物品 ────────────────────────────────────────
    public static final RegistryObject<Item> BOUNCY_CASTLE_WHITE      = blockItem("bouncy_castle_white",      ModBlocks.BOUNCY_CASTLE_WHITE);
    /**
     * Each colour name here becomes the item id for the ModBlocks field of the same colour.
     */
    public static final RegistryObject<Item> BOUNCY_CASTLE_ORANGE     = blockItem("bouncy_castle_orange",     ModBlocks.BOUNCY_CASTLE_ORANGE);
    public static final RegistryObject<Item> BOUNCY_CASTLE_MAGENTA    = blockItem("bouncy_castle_magenta",    ModBlocks.BOUNCY_CASTLE_MAGENTA);
    public static final RegistryObject<Item> BOUNCY_CASTLE_LIGHT_BLUE = blockItem("bouncy_castle_light_blue", ModBlocks.BOUNCY_CASTLE_LIGHT_BLUE);
    public static final RegistryObject<Item> BOUNCY_CASTLE_YELLOW     = blockItem("bouncy_castle_yellow",     ModBlocks.BOUNCY_CASTLE_YELLOW);
    public static final RegistryObject<Item> BOUNCY_CASTLE_LIME       = blockItem("bouncy_castle_lime",       ModBlocks.BOUNCY_CASTLE_LIME);
    public static final RegistryObject<Item> BOUNCY_CASTLE_PINK       = blockItem("bouncy_castle_pink",       ModBlocks.BOUNCY_CASTLE_PINK);
    public static final RegistryObject<Item> BOUNCY_CASTLE_GRAY       = blockItem("bouncy_castle_gray",       ModBlocks.BOUNCY_CASTLE_GRAY);
    public static final RegistryObject<Item> BOUNCY_CASTLE_LIGHT_GRAY = blockItem("bouncy_castle_light_gray", ModBlocks.BOUNCY_CASTLE_LIGHT_GRAY);
    public static final RegistryObject<Item> BOUNCY_CASTLE_CYAN       = blockItem("bouncy_castle_cyan",       ModBlocks.BOUNCY_CASTLE_CYAN);
    public static final RegistryObject<Item> BOUNCY_CASTLE_PURPLE     = blockItem("bouncy_castle_purple",     ModBlocks.BOUNCY_CASTLE_PURPLE);
    public static final RegistryObject<Item> BOUNCY_CASTLE_BLUE       = blockItem("bouncy_castle_blue",       ModBlocks.BOUNCY_CASTLE_BLUE);
    public static final RegistryObject<Item> BOUNCY_CASTLE_BROWN      = blockItem("bouncy_castle_brown",      ModBlocks.BOUNCY_CASTLE_BROWN);
    public static final RegistryObject<Item> BOUNCY_CASTLE_GREEN      = blockItem("bouncy_castle_green",      ModBlocks.BOUNCY_CASTLE_GREEN);
    public static final RegistryObject<Item> BOUNCY_CASTLE_RED        = blockItem("bouncy_castle_red",        ModBlocks.BOUNCY_CASTLE_RED);
    public static final RegistryObject<Item> BOUNCY_CASTLE_BLACK      = blockItem("bouncy_castle_black",      ModBlocks.BOUNCY_CASTLE_BLACK);
    // 功能方块物品
    public static final RegistryObject<Item> SLIDE_BLOCK              = blockItem("slide_block",              ModBlocks.SLIDE_BLOCK);
    // 装饰方块物品
    public static final RegistryObject<Item> GOLDEN_PYTHON_BLOCK_ITEM    = blockItem("golden_python_block",    ModBlocks.GOLDEN_PYTHON_BLOCK);
    /**
     * These two decorative block items are separate from GOLDEN_PYTHON and NOODLE_SHARDS below,
     * whose classes place entities on a BouncyCastleBlock. GOLDEN_PYTHON and CLEANER pass 16 to
     * m_41487_. FOAM_STICK and WATER_GUN pass 1 and add m_41503_ values of 64 and 128, and CLEANER
     * adds m_41503_ 64.
     */
    public static final RegistryObject<Item> NOODLE_SHARDS_BLOCK_ITEM    = blockItem("noodle_shards_block",    ModBlocks.NOODLE_SHARDS_BLOCK);

    // ── 特殊物品 ──────────────────────────────────────────────
    /** 黄金巨蟒 —— 放置手办 */
    public static final RegistryObject<GoldenPythonItem> GOLDEN_PYTHON = ITEMS.register(
            "golden_python",
            () -> new GoldenPythonItem(new Item.Properties().m_41487_(16))
    );

    /** 方便面 */
    public static final RegistryObject<Item> INSTANT_NOODLES = ITEMS.register(
            "instant_noodles",
            () -> new Item(new Item.Properties().m_41487_(64))
    );

    /** 方便面碎片 —— 放置手办 */
    public static final RegistryObject<NoodleShardsItem> NOODLE_SHARDS = ITEMS.register(
            "noodle_shards",
            () -> new NoodleShardsItem(new Item.Properties().m_41487_(64))
    );

    /** 泡沫棒剑 —— 击退 + 缓慢 */
    public static final RegistryObject<FoamStickItem> FOAM_STICK = ITEMS.register(
            "foam_stick",
            () -> new FoamStickItem(new Item.Properties().m_41487_(1).m_41503_(64))
    );

    /** 大号水枪 */
    public static final RegistryObject<WaterGunItem> WATER_GUN = ITEMS.register(
            "water_gun",
            () -> new WaterGunItem(new Item.Properties().m_41487_(1).m_41503_(128))
    );

    /** 清洁剂 —— 清除附近实体 */
    public static final RegistryObject<CleanerItem> CLEANER = ITEMS.register(
            "cleaner",
            () -> new CleanerItem(new Item.Properties().m_41487_(16).m_41503_(64))
    );

    /* ── 工具 ──────────────────────────────────────────────────── */

    private static <T extends Block>
    RegistryObject<Item> blockItem(String name, RegistryObject<T> block) {
        // Calling block.get() inside the supplier delays the block lookup until the item is
        // created at registration time, rather than while this class initialises. Every block item
        // gets default Item.Properties.
        return ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }
}
