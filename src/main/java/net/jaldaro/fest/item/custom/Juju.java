/*
 * A sword whose use fires an arrow from the user's position raised by 1.6, along the look vector
 * at four times its length, then returns the parent's result. IsExplosive is fixed in the
 * constructor and selects what is fired. When true, it is a default-mode ExplosiveArrow owned by
 * the user. When false, it is a plain arrow with no method_7432 call.
 */
package net.jaldaro.fest.item.custom;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1937;

public class Juju extends class_1829 {
    private boolean IsExplosive;
    public Juju(class_1832 toolMaterial, int attackDamage, float attackSpeed, class_1792.class_1793 settings, boolean isExplosive) {
        super(toolMaterial, attackDamage, attackSpeed, settings);
        IsExplosive = isExplosive;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (IsExplosive) {
            ExplosiveArrow explosiveArrow = new ExplosiveArrow(class_1299.field_6122, world);
            explosiveArrow.method_20620(user.method_23317(), user.method_23318() + 1.6, user.method_23321());
            explosiveArrow.method_7432(user);
            explosiveArrow.method_5875(true);
            // Velocity is zeroed first, so only the added look vector counts; a look vector of
            // (1,0,0) ends as velocity (4,0,0).
            explosiveArrow.method_18800(0, 0, 0);
            explosiveArrow.method_5762(user.method_5720().method_10216(), user.method_5720().method_10214(), user.method_5720().method_10215());
            explosiveArrow.method_18799(explosiveArrow.method_18798().method_1021(4));

            world.method_8649(explosiveArrow);
        } else {
            // Unlike the explosive branch, this arrow is spawned without method_7432 being called
            // on it.
            class_1667 arrowEntity = new class_1667(class_1299.field_6122, world);
            arrowEntity.method_20620(user.method_23317(), user.method_23318() + 1.6, user.method_23321());
            arrowEntity.method_5875(true);
            arrowEntity.method_18800(0, 0, 0);
            arrowEntity.method_5762(user.method_5720().method_10216(), user.method_5720().method_10214(), user.method_5720().method_10215());
            arrowEntity.method_18799(arrowEntity.method_18798().method_1021(4));

            world.method_8649(arrowEntity);
        }
        return super.method_7836(world, user, hand);
    }
}
