/*
 * Sword item whose stack carries an on/off flag: using it flips the flag, and while the flag is
 * on, every inventory tick fires a new ExplosiveArrow from the holder along their look direction.
 * Use and inventory ticks share the stack's LastTick counter, which each tick raises and each
 * toggle resets, so toggling is rate-limited.
 */
package net.jaldaro.fest.item.custom;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2588;

public class j50 extends class_1829 {
    /**
     * Holds only the most recently spawned arrow, because each tick while the flag is on replaces
     * it.
     */
    private ExplosiveArrow explosiveArrow;
    public j50(class_1832 toolMaterial, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(toolMaterial, attackDamage, attackSpeed, settings);
    }
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
       // The toggle and LastTick live in the used stack's NBT. LastTick counts that stack's
       // inventory ticks; a toggle needs more than 5 of them since the last toggle.
       class_2487 nbt = user.method_5998(hand).method_7948();
       // After a toggle sets the counter to 0, values 1 to 5 fail and the sixth tick makes it
       // pass.
       if (nbt.method_10537("LastTick") > 5) {
           nbt.method_10544("LastTick", 0);
           nbt.method_10556("on", !nbt.method_10577("on"));
           // The new state is appended to the text key, giving for example message.fest.j50.on
           // true.
           user.method_7353(new class_2588("message.fest.j50.on "+ nbt.method_10577("on")), true);
       }
       return super.method_7836(world, user, hand);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        class_2487 nbt = stack.method_7948();
        nbt.method_10544("LastTick", nbt.method_10537("LastTick") + 1);
        if (nbt.method_10577("on")) {
            explosiveArrow = new ExplosiveArrow(class_1299.field_6122, world);

            explosiveArrow.method_20620(entity.method_23317(), entity.method_23318() + 1.6, entity.method_23321());
            explosiveArrow.method_7432(entity);
            explosiveArrow.method_5875(true);
            explosiveArrow.method_18800(0, 0, 0);
            // Velocity is cleared, set from the look vector, then multiplied by 4, so a look
            // vector of (0, 0, 1) ends as (0, 0, 4).
            explosiveArrow.method_5762(entity.method_5720().method_10216(), entity.method_5720().method_10214(), entity.method_5720().method_10215());
            explosiveArrow.method_18799(explosiveArrow.method_18798().method_1021(4.0));

            world.method_8649(explosiveArrow);
        }
        super.method_7888(stack, world, entity, slot, selected);
    }
}
