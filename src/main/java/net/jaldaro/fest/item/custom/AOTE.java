/*
 * When used, casts a 10-block ray and sends a chat warning only if the result is field_1332. It
 * then moves the user 12 blocks along the look vector in either case, sets field_6017 to 0 and
 * clears velocity.
 */
package net.jaldaro.fest.item.custom;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1313;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2588;

public class AOTE extends class_1792 {
    public AOTE(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_239 hitResult = user.method_5745(10, 0, false);
        // The switch only chooses whether the message is sent; a blocked ray does not stop the
        // move below.
        switch (hitResult.method_17783()) {
            case field_1332:
                user.method_7353(new class_2588("\u00a7cThere are blocks in the way!"), false);
                break;
            default:
                break;
        }
        class_243 unitVector = user.method_5720();
        // Normalizing before scaling makes the step 12 long whatever the vector's length; for
        // example, (0,0,2) becomes (0,0,1) and then (0,0,12).
        unitVector = (unitVector.method_1029()).method_1021(12);
        user.method_5784(class_1313.field_6308, unitVector);
        // Resetting field_6017 and velocity after the move keeps no prior fall distance or
        // momentum on the user.
        user.field_6017 = 0f;
        user.method_18800(0, 0, 0);
        return super.method_7836(world, user, hand);
    }
}
