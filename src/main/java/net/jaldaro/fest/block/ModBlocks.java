/*
 * Creates the mod's two blocks and registers them under the "fest" namespace while the class's
 * static fields initialize. Each field calls registerBlock. That method first registers a block
 * item in the given tab, then registers the block under the same name. registerModBlocks only
 * logs, but calling it initializes the class, and that runs every registration here once.
 */
package net.jaldaro.fest.block;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.jaldaro.fest.Fest;
import net.jaldaro.fest.block.custom.Landmine;
import net.jaldaro.fest.block.custom.Yeye;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3614;

public class ModBlocks {
    public static final class_2248 YEYE = registerBlock("yeye",
            new Yeye(FabricBlockSettings.of(class_3614.field_15953).strength(6f)), class_1761.field_7932);

    public static final class_2248 LANDMINE = registerBlock("landmine",
            new Landmine((FabricBlockSettings.of(class_3614.field_15955).strength(10f))), class_1761.field_7932);

    /**
     * The item is registered before the block. The field receives the value returned by the block
     * registry call.
     */
    private static class_2248 registerBlock(String name, class_2248 block, class_1761 tab){ // register for blocks
        registerBlockItem(name, block, tab);
        return class_2378.method_10230(class_2378.field_11146, new class_2960("fest", name), block);
    }

    private static class_1792 registerBlockItem(String name, class_2248 block, class_1761 tab){
        // The id is fest:<name>, so "landmine" gives both the item and the block the id
        // fest:landmine in their separate registries.
        return class_2378.method_10230(class_2378.field_11142, new class_2960("fest", name),
                new class_1747(block, new FabricItemSettings().group(tab)));
    }


    public static void registerModBlocks() {
        Fest.LOGGER.info("Registering ModBlocks for fest");
    }
}
