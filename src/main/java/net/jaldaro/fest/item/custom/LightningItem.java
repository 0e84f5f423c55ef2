/*
 * On use, calls method_8437 at the point the user looks at within 50. It passes a null first
 * argument, the number 15 and the class_4179 mode field_18686, then returns the base use result.
 */
package net.jaldaro.fest.item.custom;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_239;

public class LightningItem extends class_1792 {
    public LightningItem(class_1792.class_1793 settings) {super(settings);}

  @Override
  public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
    class_239 hitResult = user.method_5745(50, 5f, false);
    world.method_8437(null, hitResult.method_17784().method_10216(), hitResult.method_17784().method_10214(), hitResult.method_17784().method_10215(), 15, class_1927.class_4179.field_18686);
    return super.method_7836(world, user, hand);
  }
}
