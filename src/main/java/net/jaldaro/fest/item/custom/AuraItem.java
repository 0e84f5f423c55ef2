package net.jaldaro.fest.item.custom;

import java.time.Clock;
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
import net.minecraft.class_2487;

/**
 * active and LastUse live in each stack's NBT, so a toggle applies to the used stack alone.
 */
public class AuraItem extends class_1792 {
  /**
   * Construction time. A stack never toggled counts from it, so its first toggle only works once
   * 500 ms have passed since then.
   */
  private long LastUse = Clock.systemUTC().millis();
  public AuraItem(class_1792.class_1793 settings) {super(settings);}

  @Override
  public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    double dist=2;
    // While this stack is active, this runs on each of its inventory ticks.
    if (stack.method_7948().method_10577("active")) {
      // Steps of 2 from -10 to 8 give 10 positions per axis, so 1000 particles per call.
      for (double i = -10; i < 10; i += dist){
        for (double j = -10; j < 10; j += dist){
          for (double k = -10; k < 10; k += dist){
            world.method_8406(class_2398.field_11240, entity.method_23317()+i, entity.method_23318()+j, entity.method_23321()+k, 0.0, 0.0, 0.0);
          }
        }
      }
      List<class_1297> entities = new ArrayList<>();
      // 8000 queries, the same as ShockwaveItem. An entity found several times is damaged several
      // times.
      for (int x = 0; x < 20; x++){
        for (int y = 0; y < 20; y++){
          for (int z = 0; z < 20; z++){
            entities.addAll((world.method_8335(entity, class_238.method_29968(new class_243(entity.method_23317()+x-10,entity.method_23318()+y-10,entity.method_23321()+z-10)))));
          }
        }
      }
      for (class_1297 target:entities) {
        // The damage source is built from world.method_18460(entity, 2.0).
        if (target.method_5864() != class_1299.field_6052){target.method_5643(class_1282.method_5532(world.method_18460(entity, 2.0)), 50.0f);}
      }
    }
    super.method_7888(stack, world, entity, slot, selected);
  }

  @Override
  public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
    // Wall-clock debounce: presses within 500 ms of the last toggle are ignored.
    class_2487 nbt = user.method_5998(hand).method_7948();
    if ((Clock.systemUTC().millis()-(nbt.method_10545("LastUse") ? nbt.method_10537("LastUse") : LastUse))>500) {
      nbt.method_10556("active", !nbt.method_10577("active"));
      nbt.method_10544("LastUse", Clock.systemUTC().millis());
    }
    return super.method_7836(world, user, hand);
  }
}
