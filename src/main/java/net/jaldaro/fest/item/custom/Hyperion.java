/*
 * When used, casts a 10-block ray and sends a chat warning only when the result is field_1332. It
 * then moves the user 10 blocks along the look vector and makes a power-10 explosion of type
 * field_18685 at the new position, with the user passed as the entity. It also plays a sound, adds
 * three status effects of duration 200 and calls method_6025 with 10.
 */
package net.jaldaro.fest.item.custom;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1294;
import net.minecraft.class_1313;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2588;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class Hyperion extends class_1792 {
    public Hyperion(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Normalizes and then scales to 10, so the step length is fixed; for example, (0,0,2) becomes
     * (0,0,10). It then sets field_6017 to 0 and clears velocity.
     */
    private void teleport(class_1657 user) {
        class_243 unitVector = user.method_5720();
        unitVector = (unitVector.method_1029()).method_1021(10);
        user.method_5784(class_1313.field_6308, unitVector);
        user.field_6017 = 0f;
        user.method_18800(0, 0, 0);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_239 hitResult = user.method_5745(10, 0, false);

        switch (hitResult.method_17783()) {
            case field_1332:
                user.method_7353(new class_2588("\u00a7cThere are blocks in the way!"), false);
                break;
            default:
                break;
        }

        teleport(user);
        // Runs after teleport, so the explosion is centred where the user arrives, not where they
        // started.
        world.method_8437(user,user.method_23317(),user.method_23318(),user.method_23321(),10f, class_1927.class_4179.field_18685);
        user.method_17356(class_3417.field_14905, class_3419.field_15248, 1f, 1.5f);

        // New instances are made on every use; the amplifiers are 3, 4 and 5, and all three have
        // duration 200.
        MyStatusEffect resistance = new MyStatusEffect(class_1294.field_5907, 200, 3);
        MyStatusEffect absorption = new MyStatusEffect(class_1294.field_5898, 200, 4);
        MyStatusEffect saturation = new MyStatusEffect(class_1294.field_5922, 200, 5);

        // The effects are added in the order absorption, resistance, saturation, which differs
        // from the order they are created in.
        user.method_6092(absorption);
        user.method_6092(resistance);
        user.method_6092(saturation);
        user.method_6025(10F);

        return super.method_7836(world, user, hand);
    }
}
