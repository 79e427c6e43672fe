/*
 * Declares the block register for the bouncycastle namespace and every block in it: sixteen
 * coloured BouncyCastleBlock entries made through one helper, a SlideBlock, and two
 * DecorationBlock entries. Each entry is given as a supplier, so the block objects are built when
 * the register is processed, not when this class loads. The slide block uses hardness 1.0 and the
 * same map colour as light blue. Both decoration blocks use hardness 0.2, add m_60910_ and
 * m_60966_ to the property chain, and differ only in colour and sound.
 */
package com.prironex.mod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * All entries are static fields, so the first reference to any of them runs every register call,
 * in declaration order.
 */
public class ModBlocks {

    /**
     * Must stay declared above the registry fields. Static initialisers run top to bottom, and the
     * helper and the later register calls read BLOCKS while they run, so moving it below them
     * would leave it null at that point.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "bouncycastle");

    // 方块注册工具方法
    private static RegistryObject<Block> registerBouncy(String name, MapColor color) {
        // Builds one bouncy block per call. All sixteen share hardness 0.5, the wool sound and
        // m_60955_, so only the map colour and the registry name differ. Each name becomes a
        // registry path under the namespace and must be unique.
        return BLOCKS.register(name, () -> new BouncyCastleBlock(BlockBehaviour.Properties.m_284310_()
                .m_284180_(color)
                .m_60978_(0.5F) // 硬度
                .m_60918_(SoundType.f_56745_) // 羊毛音效
                .m_60955_() // 不遮挡相邻方块
        ));
    }

    // 16色方块注册（充气城堡风格 — 彩色羊毛质感）
    public static final RegistryObject<Block> BOUNCY_CASTLE_WHITE   = registerBouncy("bouncy_castle_white",  MapColor.f_283811_);
    public static final RegistryObject<Block> BOUNCY_CASTLE_ORANGE  = registerBouncy("bouncy_castle_orange", MapColor.f_283750_);
    public static final RegistryObject<Block> BOUNCY_CASTLE_MAGENTA = registerBouncy("bouncy_castle_magenta",MapColor.f_283931_);
    /**
     * Shares its map colour constant with SLIDE_BLOCK, so the two show the same colour on maps.
     */
    public static final RegistryObject<Block> BOUNCY_CASTLE_LIGHT_BLUE = registerBouncy("bouncy_castle_light_blue", MapColor.f_283869_);
    public static final RegistryObject<Block> BOUNCY_CASTLE_YELLOW  = registerBouncy("bouncy_castle_yellow", MapColor.f_283832_);
    public static final RegistryObject<Block> BOUNCY_CASTLE_LIME    = registerBouncy("bouncy_castle_lime",   MapColor.f_283916_);
    public static final RegistryObject<Block> BOUNCY_CASTLE_PINK    = registerBouncy("bouncy_castle_pink",   MapColor.f_283765_);
    public static final RegistryObject<Block> BOUNCY_CASTLE_GRAY    = registerBouncy("bouncy_castle_gray",   MapColor.f_283818_);
    public static final RegistryObject<Block> BOUNCY_CASTLE_LIGHT_GRAY = registerBouncy("bouncy_castle_light_gray", MapColor.f_283779_);
    public static final RegistryObject<Block> BOUNCY_CASTLE_CYAN    = registerBouncy("bouncy_castle_cyan",   MapColor.f_283772_);
    public static final RegistryObject<Block> BOUNCY_CASTLE_PURPLE  = registerBouncy("bouncy_castle_purple", MapColor.f_283889_);
    public static final RegistryObject<Block> BOUNCY_CASTLE_BLUE    = registerBouncy("bouncy_castle_blue",   MapColor.f_283743_);
    public static final RegistryObject<Block> BOUNCY_CASTLE_BROWN   = registerBouncy("bouncy_castle_brown",  MapColor.f_283748_);
    public static final RegistryObject<Block> BOUNCY_CASTLE_GREEN   = registerBouncy("bouncy_castle_green",  MapColor.f_283784_);
    public static final RegistryObject<Block> BOUNCY_CASTLE_RED     = registerBouncy("bouncy_castle_red",    MapColor.f_283913_);
    public static final RegistryObject<Block> BOUNCY_CASTLE_BLACK   = registerBouncy("bouncy_castle_black",  MapColor.f_283927_);

    /**
     * The blocks below build their own property chains instead of using registerBouncy.
     * SLIDE_BLOCK is a SlideBlock, not a BouncyCastleBlock, so it does not bounce.
     */
    // 滑梯方块
    public static final RegistryObject<Block> SLIDE_BLOCK =
            BLOCKS.register("slide_block", () -> new SlideBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283869_) // 浅蓝色
                    .m_60978_(1.0F)
                    .m_60918_(SoundType.f_56745_)
                    .m_60955_()));

    // 装饰方块：镀金蟒蛇
    public static final RegistryObject<Block> GOLDEN_PYTHON_BLOCK =
            BLOCKS.register("golden_python_block", () -> new DecorationBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283757_) // 金色
                    .m_60978_(0.2F)
                    .m_60918_(SoundType.f_56750_)
                    .m_60955_()
                    .m_60910_()
                    .m_60966_() // 瞬间破坏
            ));

    // 装饰方块：面条碎片
    public static final RegistryObject<Block> NOODLE_SHARDS_BLOCK =
            BLOCKS.register("noodle_shards_block", () -> new DecorationBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283825_)
                    .m_60978_(0.2F)
                    .m_60918_(SoundType.f_56740_)
                    .m_60955_()
                    .m_60910_()
                    .m_60966_()
            ));
}
