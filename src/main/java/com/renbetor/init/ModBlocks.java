/*
 * Registers one plain wooden block, the merchant table, and its block item, each in its own
 * deferred register under redstonegolem. The item supplier calls MERCHANT_TABLE.get(), so it can
 * only run after the block has been registered.
 */
package com.renbetor.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "redstonegolem");
    /**
     * A separate item register from ModItems.ITEMS, so it needs its own bus registration. Its
     * entries are not listed in the mod creative tab, which only reads ModItems.ITEMS.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "redstonegolem");

    /**
     * strength 2.5 sets both the break time and the blast resistance of the block.
     */
    public static final DeferredHolder<Block, Block> MERCHANT_TABLE = BLOCKS.register("merchant_table",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.WOOD)
                    .strength(2.5f)
                    .sound(SoundType.WOOD)
            ));

    public static final DeferredHolder<Item, BlockItem> MERCHANT_TABLE_ITEM = ITEMS.register("merchant_table",
            () -> new BlockItem(MERCHANT_TABLE.get(), new Item.Properties()));
}
