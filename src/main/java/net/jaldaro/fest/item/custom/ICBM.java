/*
 * When used, casts a long ray and acts only on a field_1332 hit. It spawns a lightning entity at
 * the hit point. It also spawns a chaos-mode ExplosiveArrow owned by the user, placed high above
 * that point and sent straight down.
 */
package net.jaldaro.fest.item.custom;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_239;

public class ICBM extends class_1792 {
    public ICBM(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Reach is 500. The lightning and the arrow only come when the ray result is field_1332;
        // any other result adds nothing.
        class_239 hitResult = user.method_5745(500, 0, false);
        switch (hitResult.method_17783()) {
            case field_1332:
                class_1538 lightningEntity = new class_1538(class_1299.field_6112, world);
                // The lightning is placed at the exact hit vector.
                lightningEntity.method_23327(hitResult.method_17784().method_10216(), hitResult.method_17784().method_10214(), hitResult.method_17784().method_10215());
                world.method_8649(lightningEntity);
                // The true argument turns on chaos, so when this arrow lands it makes 50 random
                // explosions instead of one.
                ExplosiveArrow explosiveArrow = new ExplosiveArrow(class_1299.field_6122, world, true);
                explosiveArrow.method_7432(user);
                // x and z come from the hit point, while y is the absolute height 350.
                explosiveArrow.method_20620(hitResult.method_17784().method_10216(), 350, hitResult.method_17784().method_10215());
                explosiveArrow.method_18800(0, 0, 0);
                // After the velocity is cleared, method_5762 adds (0,−100,0), so the velocity
                // becomes (0,−100,0). Scaling by 1 then leaves it unchanged.
                explosiveArrow.method_5762(0, -100, 0);
                explosiveArrow.method_18799(explosiveArrow.method_18798().method_1021(1));
                world.method_8649(explosiveArrow);
                break;
            default:
                break;
        }
        return super.method_7836(world, user, hand);
    }
}
