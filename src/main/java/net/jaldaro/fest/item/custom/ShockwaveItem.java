/*
 * On use, draws rings of particles at the user's feet height. It then collects entities from a
 * grid of queries around the user and deals 50 damage of kind class_1282.field_5856 to each one
 * whose type is not class_1299.field_6052.
 */
package net.jaldaro.fest.item.custom;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;

public class ShockwaveItem extends class_1792 {
    public ShockwaveItem(class_1792.class_1793 settings) {super(settings);}

  @Override
  public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
    // There are eight rings, with radius 2 to 9, and each has 72 points 5 degrees apart, giving
    // 576 particles. At i = 90 and j = 2, a point sits 2 along x and 0 along z.
    for (int j = 2; j < 10; j++){
      for (int i = 0; i < 360; i = i + 5){
        world.method_8406(class_2398.field_17431, j * Math.sin(Math.toRadians(i))+user.method_23317(), user.method_23318(), j * Math.cos(Math.toRadians(i))+user.method_23321(), 0.0, 0.0, 0.0);
      }
    }
    // Each of the 8000 queries adds its own results, so an entity returned by several queries is
    // listed, and damaged, once per query.
    List<class_1297> entities = new ArrayList<>();
    for (int x = 0; x < 20; x++){
      for (int y = 0; y < 20; y++){
        for (int z = 0; z < 20; z++){
          entities.addAll((world.method_8335(user, class_238.method_29968(new class_243(user.method_23317()+x-10,user.method_23318()+y-10,user.method_23321()+z-10)))));
        }
      }
    }
    for (class_1297 target:entities) {
      if (target.method_5864() != class_1299.field_6052){target.method_5643(class_1282.field_5856, 50.0f);}
    }
    return super.method_7836(world, user, hand);
  }
}
