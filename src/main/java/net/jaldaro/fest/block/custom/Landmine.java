/*
 * When method_9591 is called for an entity on this block, it makes a power-20 explosion at the
 * block position, passes pos and false to method_22352, and then defers to the parent handler.
 */
package net.jaldaro.fest.block.custom;

import net.minecraft.class_1297;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public class Landmine extends class_2248 {
    public Landmine(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
        // The explosion uses integer block coordinates, so its centre is the block's corner rather
        // than its middle.
        world.method_8437(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), 20f, class_1927.class_4179.field_18686);
        world.method_22352(pos, false);
        super.method_9591(world, pos, state, entity);
    }
}
