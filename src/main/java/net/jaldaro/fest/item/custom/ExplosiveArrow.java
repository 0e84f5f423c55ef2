/*
 * An arrow that explodes when it hits something. In default mode it makes one explosion at the hit
 * point, with power 10 for an entity hit and 5 for a block hit. With chaos set, either kind of hit
 * instead makes 50 explosions at random points in a cube of ±25 around the hit point, each with a
 * random power from 0 up to 50. In both modes it then calls method_5768 and then the parent hit
 * handler. method_24921 supplies the entity passed to each explosion call.
 */
package net.jaldaro.fest.item.custom;

import net.minecraft.class_1299;
import net.minecraft.class_1667;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class ExplosiveArrow extends class_1667 {

    /**
     * Only the three-argument constructor sets this; the other two leave it false.
     */
    public boolean chaos = false;

    public ExplosiveArrow(class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public ExplosiveArrow(class_1299<? extends class_1667> entityType, class_1937 world, boolean chaos) {
        super(entityType, world);
        this.chaos = chaos;
    }

    public ExplosiveArrow(class_1299<? extends class_1667> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Each coordinate is bound1 + random × (bound2 − bound1), cast to int, so it lies between the
     * two bounds. For example, bound1.x = 75, bound2.x = 125 and a random of 0.5 give 100. amount
     * sets the array length; an amount of 0 returns an empty array.
     */
    private static class_2338[] randomPos(int amount, class_2338 bound1, class_2338 bound2){
        class_2338[] posList = new class_2338[amount];
        for (int i = 0; i < amount; i++) {
            posList[i] = new class_2338((int)(Math.random()*(bound2.method_10263()-bound1.method_10263())+bound1.method_10263()),(int)(Math.random()*(bound2.method_10264()-bound1.method_10264())+bound1.method_10264()),(int)(Math.random()*(bound2.method_10260()-bound1.method_10260())+bound1.method_10260()));
        }
        return posList;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        if (!chaos) {
            // Explodes at the exact hit vector, not at a block position.
            field_6002.method_8437(this.method_24921(), entityHitResult.method_17784().field_1352, entityHitResult.method_17784().field_1351, entityHitResult.method_17784().field_1350, 10f, class_1927.class_4179.field_18686);
            // method_5768 runs before the parent handler in both branches.
            this.method_5768();
            super.method_7454(entityHitResult);
        } else {
            // The bounds are the hit point minus 25 and plus 25 on each axis, giving a cube 50
            // wide.
            class_2338[] positions = randomPos(50, new class_2338(entityHitResult.method_17784().field_1352 - 25, entityHitResult.method_17784().field_1351 - 25, entityHitResult.method_17784().field_1350 - 25), new class_2338(entityHitResult.method_17784().field_1352 + 25, entityHitResult.method_17784().field_1351 + 25, entityHitResult.method_17784().field_1350 + 25));
            for (class_2338 pos : positions) {
                // nextFloat() × 50 gives each explosion a power from 0 up to 50, drawn separately
                // for every position.
                field_6002.method_8437(this.method_24921(), pos.method_10263(), pos.method_10264(), pos.method_10260(), field_5974.nextFloat() * 50, class_1927.class_4179.field_18686);
            }
            this.method_5768();
            super.method_7454(entityHitResult);
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        if (!chaos) {
            // Block hits use power 5, half of the 10 used for entity hits.
            field_6002.method_8437(this.method_24921(), blockHitResult.method_17784().field_1352, blockHitResult.method_17784().field_1351, blockHitResult.method_17784().field_1350, 5F, class_1927.class_4179.field_18686);
            this.method_5768();
            super.method_24920(blockHitResult);
        } else {
            class_2338[] positions = randomPos(50, new class_2338(blockHitResult.method_17784().field_1352 - 25, blockHitResult.method_17784().field_1351 - 25, blockHitResult.method_17784().field_1350 - 25), new class_2338(blockHitResult.method_17784().field_1352 + 25, blockHitResult.method_17784().field_1351 + 25, blockHitResult.method_17784().field_1350 + 25));
            for (class_2338 pos : positions) {
                field_6002.method_8437(this.method_24921(), pos.method_10263(), pos.method_10264(), pos.method_10260(), field_5974.nextFloat() * 50, class_1927.class_4179.field_18686);
            }
            this.method_5768();
            super.method_24920(blockHitResult);
        }
    }
}
