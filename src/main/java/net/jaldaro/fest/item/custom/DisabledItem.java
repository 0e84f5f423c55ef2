/*
 * Item that, when used on a block, sends the using player a fixed text message every time and then
 * returns whatever the base item's method_7884 returns, unchanged.
 */
package net.jaldaro.fest.item.custom;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_2588;

public class DisabledItem extends class_1792 {
    public DisabledItem(class_1792.class_1793 settings) {super(settings);}

  @Override
  public class_1269 method_7884(class_1838 context) {
    class_1657 player = context.method_8036();
      player.method_7353(new class_2588("[A]: A is currently disabled due to a major bug..."), false);
    return super.method_7884(context);
  }
}
