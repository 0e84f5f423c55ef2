/*
 * When used, scans a 10×10×10 grid of boxes around the user and collects the entities each box
 * reports, excluding the user. It shows a particle at every grid point whose box holds an entity.
 * It then calls method_5643 with 50 damage on each collected entity, skipping those of type
 * field_6052, and plays a sound at the user. The parent's use result is returned.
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
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class AOTD extends class_1792 {
    public AOTD(class_1792.class_1793 settings) {
        super(settings);
    }
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        List<class_1297> entities = new ArrayList<>();

        // Offsets are index − 5, so each axis covers −5 to +4 around the user. For example, x = 0
        // gives user x − 5 and x = 9 gives user x + 4.
        for (int x = 0; x < 10; x++) {
            for (int y = 0; y < 10; y++) {
                for (int z = 0; z < 10; z++) {
                    // An entity reaching into several boxes is added once per box, so the list can
                    // hold duplicates. method_5643 is then called once per occurrence.
                    entities.addAll(world.method_8335(user, class_238.method_29968(new class_243(user.method_23317() + x - 5, user.method_23318() + y - 5, user.method_23321() + z - 5))));
                    // Queries the same box again; a particle appears at the point only when that
                    // query returns at least one entity.
                    if (world.method_8335(user, class_238.method_29968(new class_243(user.method_23317() + x - 5, user.method_23318() + y - 5, user.method_23321() + z - 5))).toArray().length != 0) {
                        world.method_8406(class_2398.field_11240, user.method_23317() + x - 5, user.method_23318() + y - 5, user.method_23321() + z - 5, 0, 0, 0);
                    }
                }
            }
        }

        for (class_1297 target : entities) {
            // Type comparison is by reference against field_6052; matching entities take no damage
            // call.
            if (target.method_5864() != class_1299.field_6052) {
                target.method_5643(class_1282.field_5856, 50f);
            }
        }
        world.method_8486(user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14671, class_3419.field_15245, 1f, 1f, true);
        // The result comes from the parent, so this override changes the world but not the
        // returned value.
        return super.method_7836(world, user, hand);
    }
}
