/*
 * When used, spawns 500 ExplosiveArrow entities, each owned by the user, at height 256 plus a
 * random offset, and passes false to method_5875. In precision mode they form a column straight
 * above the user with zero velocity. Otherwise they scatter horizontally within the bound, and
 * each gets a random horizontal velocity between −0.25 and 0.25. Each arrow uses the default
 * non-chaos constructor.
 */
package net.jaldaro.fest.item.custom;

import java.util.Random;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class AirStrike extends class_1792 {
    /**
     * Fixed in the constructor; selects the branch inside the spawn loop.
     */
    private boolean Precision;
    /**
     * Defaults to 5 and is read only in the non-precision branch. It must be at least 1, because
     * nextInt(-bound, bound) throws when the range is empty. The exact value 5 also selects the
     * narrower height spread.
     */
    public int bound = 5;
    public AirStrike(class_1792.class_1793 settings, boolean precision) {
        super(settings);
        Precision = precision;
    }

    public AirStrike(class_1792.class_1793 settings, boolean precision, int bound) {
        super(settings);
        Precision = precision;
        this.bound = bound;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        Random random = new Random();
        // Declared outside the loop, so in precision mode both stay 0 for every arrow.
        double velX = 0;
        double velZ = 0;
        for (int i = 0; i < 500; i++) {
            int randX;
            int randY;
            int randZ;
            if (!Precision) {
                // nextInt(origin, bound) excludes its upper end, so with bound 5 randX and randZ
                // fall in −5..4.
                randX = random.nextInt(-bound, bound);
                if (bound == 5) {
                    // randY falls in −25..24 here and in −100..99 for any other bound.
                    randY = random.nextInt(-25, 25);
                } else {
                    randY = random.nextInt(-100, 100);
                }
                randZ = random.nextInt(-bound, bound);
                velX = random.nextDouble(-0.25, 0.25);
                velZ = random.nextDouble(-0.25, 0.25);
            } else {
                randX = 0;
                randY = random.nextInt(-25, 25);
                randZ = 0;
            }

            ExplosiveArrow explosiveArrow = new ExplosiveArrow(class_1299.field_6122, world);
            // Only x and z follow the user; y is the absolute 256 plus randY, whatever the user's
            // height.
            explosiveArrow.method_20620(user.method_23317() + randX, 256 + randY, user.method_23321() + randZ);
            explosiveArrow.method_18800(velX, 0, velZ);
            explosiveArrow.method_5875(false);
            explosiveArrow.method_7432(user);

            world.method_8649(explosiveArrow);
        }
        return super.method_7836(world, user, hand);
    }
}
