/*
 * On initialization, registers the mod's items first and then its blocks through ModItems and
 * ModBlocks, and holds a shared slf4j logger named fest.
 */
package net.jaldaro.fest;

import net.fabricmc.api.ModInitializer;
import net.jaldaro.fest.block.ModBlocks;
import net.jaldaro.fest.item.ModItems;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The mod's entry point, named under entrypoints.main in fabric.mod.json.
 */
public class Fest implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("fest");

    @Override
    public void onInitialize() {
        ModItems.registerModItems();
        ModBlocks.registerModBlocks();
    }
}
