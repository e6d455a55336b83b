/*
 * Builds the merchant profession's trade pool when villager trades are gathered. It adds two
 * listings for each level from 1 to 5. They take ominous bottles, emeralds or the two mod keys,
 * and give ores, gems, trim templates, an enchanted golden apple or a random enchanted book. The
 * handler runs only when subscribed to an event bus.
 */
package com.renbetor.villager;

import com.renbetor.init.ModItems;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.registries.Registries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

public class VillagerTrades {
    @SubscribeEvent
    public static void addCustomTrades(VillagerTradesEvent event) {
        // The event is raised per profession, so this identity check limits the additions to the
        // merchant.
        if(event.getType() == ModVillagers.MERCHANT.value()) {
            // The map is keyed by villager level. Each listing is a factory called with the trader
            // and a random source whenever an offer is generated.
            Int2ObjectMap<List<net.minecraft.world.entity.npc.VillagerTrades.ItemListing>> trades = event.getTrades();
            trades.get(1).add((trader, rand) -> {
                // The arguments are first cost, optional second cost, result, max uses, villager
                // XP and price multiplier. Here 1 ominous bottle plus 5 emeralds buys 16 raw iron
                // and grants 4 XP, and 99999 uses keeps the offer from running out in normal play.
                return new MerchantOffer(new ItemCost(Items.OMINOUS_BOTTLE, 1), Optional.of(new ItemCost(Items.EMERALD, 5)),
                        new ItemStack(Items.RAW_IRON, 16), 99999, 4, 0.05f);
            });
            trades.get(1).add((trader, rand) -> {
                return new MerchantOffer(new ItemCost(Items.OMINOUS_BOTTLE,3), Optional.of(new ItemCost(Items.EMERALD, 1)),
                        new ItemStack(Items.DIAMOND,2), 99999, 4, 0.05f);
            });
            trades.get(2).add((trader, rand) -> {
                return new MerchantOffer(new ItemCost(Items.OMINOUS_BOTTLE, 6), Optional.of(new ItemCost(Items.EMERALD, 3)),
                        new ItemStack(Items.RAW_GOLD, 16), 99999, 12, 0.05f);
            });
            trades.get(2).add((trader, rand) -> {
                // An empty second cost means the sponges need only the five emeralds.
                return new MerchantOffer(new ItemCost(Items.EMERALD, 5), Optional.empty(),
                        new ItemStack(Items.SPONGE, 5), 99999, 12, 0.05f);
            });
            trades.get(3).add((trader, rand) -> {
                return new MerchantOffer(new ItemCost(Items.OMINOUS_BOTTLE, 7), Optional.of(new ItemCost(Items.EMERALD, 5)),
                        new ItemStack(Items.PRISMARINE_SHARD, 32), 99999, 12, 0.05f);
            });
            trades.get(3).add((trader, rand) -> {
                return new MerchantOffer(new ItemCost(Items.OMINOUS_BOTTLE, 10), Optional.of(new ItemCost(Items.EMERALD, 10)),
                        new ItemStack(Items.WILD_ARMOR_TRIM_SMITHING_TEMPLATE), 99999, 12, 0.05f);
            });
            trades.get(4).add((trader, rand) -> {
                // The mod key items are read with get() each time an offer is built, not when the
                // handler runs.
                return new MerchantOffer(new ItemCost(ModItems.OUTPOST_KEY.get(), 1), Optional.of(new ItemCost(ModItems.CARRIAGE_KEY.get(), 1)), new ItemStack(Items.SILENCE_ARMOR_TRIM_SMITHING_TEMPLATE), 99999, 12, 0.05f);
            });
            trades.get(4).add((trader, rand) -> {
                // enchantedBook is called each time this listing builds an offer, so different
                // merchants can get different books.
                return new MerchantOffer(new ItemCost(ModItems.CARRIAGE_KEY.get(), 1), Optional.of(new ItemCost(Items.EMERALD, 5)), enchantedBook(trader, rand), 99999, 12, 0.05f);
            });
            trades.get(5).add((trader, rand) -> {
                return new MerchantOffer(new ItemCost(ModItems.OUTPOST_KEY.get(), 1), Optional.of(new ItemCost(Items.OMINOUS_BOTTLE, 10)), enchantedBook(trader, rand), 99999, 12, 0.05f);
            });
            trades.get(5).add((trader, rand) -> {
                return new MerchantOffer(new ItemCost(ModItems.OUTPOST_KEY.get(), 2), Optional.of(new ItemCost(Items.OMINOUS_BOTTLE, 5)), new ItemStack(Items.ENCHANTED_GOLDEN_APPLE), 99999, 12, 0.05f);
            });
        }
    }

    // a book holding one random enchantment at a random level
    private static ItemStack enchantedBook(Entity trader, RandomSource rand) {
        ItemStack book = new ItemStack(Items.ENCHANTED_BOOK);
        // getRandom picks one entry of the enchantment registry; if none is found, the book is
        // returned with no enchantment. The level is nextInt(max) + 1, so a maximum of 3 gives 0
        // to 2 plus 1, a level from 1 to 3.
        trader.level().registryAccess().registryOrThrow(Registries.ENCHANTMENT).getRandom(rand)
                .ifPresent(enchantment -> book.enchant(enchantment, rand.nextInt(enchantment.value().getMaxLevel()) + 1));
        return book;
    }
}
