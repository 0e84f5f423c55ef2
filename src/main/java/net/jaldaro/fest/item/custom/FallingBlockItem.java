/*
 * On use, finds the point the user looks at within a reach of 50. For each block position in a
 * cube of about 14 per side around that point, it spawns a falling entity from that position's
 * state and then breaks the position. The base item's use result is returned unchanged.
 */
package net.jaldaro.fest.item.custom;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1540;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;

public class FallingBlockItem extends class_1792 {
    public FallingBlockItem(class_1792.class_1793 settings) {super(settings);}

  @Override
  public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
    class_239 hitResult = user.method_5745(50, 0f, false);
    int size = 7;
    // The start is truncated toward zero but the end bound stays fractional. A hit x of 10.5 gives
    // i from 3 to 17 (15 values), and a hit x of -10.5 gives -17 to -4 (14 values).
    for (int i = (int) hitResult.method_17784().method_10216()-size; i < hitResult.method_17784().method_10216()+size; i++){
      for (int j = (int) hitResult.method_17784().method_10214()-size; j < hitResult.method_17784().method_10214()+size; j++){
        for (int k = (int) hitResult.method_17784().method_10215()-size; k < hitResult.method_17784().method_10215()+size; k++){
          // The state must be read here: method_40005 spawns the falling entity and clears the
          // block, so the next line finds nothing left to break.
          class_1540.method_40005(world, new class_2338(i, j, k), world.method_8320(new class_2338(i,j,k)));
          world.method_22352(new class_2338(i,j,k), true);
        }
      }
    }
    return super.method_7836(world, user, hand);
  }
}
