/*
 * Builds each custom item of the mod and registers it under the "fest" namespace while the class's
 * static fields initialize, all in the same tab. Items go through registerItem. The two Juju
 * swords go through registerSwordItem, which makes the same call but keeps the sword return type.
 * The tool items take anonymous material objects written inline, and each of these returns the
 * empty ingredient and Integer.MAX_VALUE. registerModItems only logs; calling it initializes the
 * class, and that runs every registration here once.
 */
package net.jaldaro.fest.item;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.jaldaro.fest.Fest;
import net.jaldaro.fest.item.custom.AOTD;
import net.jaldaro.fest.item.custom.AOTE;
import net.jaldaro.fest.item.custom.AirStrike;
import net.jaldaro.fest.item.custom.Hyperion;
import net.jaldaro.fest.item.custom.ICBM;
import net.jaldaro.fest.item.custom.Juju;
import net.jaldaro.fest.item.custom.DisabledItem;
import net.jaldaro.fest.item.custom.AuraItem;
import net.jaldaro.fest.item.custom.FallingBlockItem;
import net.jaldaro.fest.item.custom.LightningItem;
import net.jaldaro.fest.item.custom.ShockwaveItem;
import net.jaldaro.fest.item.custom.j50;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class ModItems {

    public static final class_1792 A = registerItem("a",new DisabledItem(new FabricItemSettings().group(class_1761.field_7932)));
    public static final class_1792 B = registerItem("b",new AuraItem(new FabricItemSettings().group(class_1761.field_7932)));
    public static final class_1792 C = registerItem("c",new FallingBlockItem(new FabricItemSettings().group(class_1761.field_7932)));
    public static final class_1792 D = registerItem("d",new LightningItem(new FabricItemSettings().group(class_1761.field_7932)));
    public static final class_1792 E = registerItem("e",new ShockwaveItem(new FabricItemSettings().group(class_1761.field_7932)));
    public static final class_1792 A_OTE = registerItem("aote", new AOTE(new FabricItemSettings().group(class_1761.field_7932)));
    public static final class_1792 A_OTD = registerItem("aotd", new AOTD(new FabricItemSettings().group(class_1761.field_7932)));
    public static final class_1792 HYPERION = registerItem("hyperion", new Hyperion(new FabricItemSettings().group(class_1761.field_7932)));
    /**
     * All three air strike entries share AirStrike. The plain one keeps the default bound of 5.
     * The precision one passes true, so its bound is never read. The wide one passes bound 75,
     * which also widens the height spread from ±25 to ±100.
     */
    public static final class_1792 AIRSTRIKE = registerItem("air_strike", new AirStrike(new FabricItemSettings().group(class_1761.field_7932), false));
    public static final class_1792 AIRSTRIKE_PRECISION = registerItem("air_strike_precision", new AirStrike(new FabricItemSettings().group(class_1761.field_7932), true));
    public static final class_1792 AIRSTRIKE_WIDE = registerItem("air_strike_wide", new AirStrike(new FabricItemSettings().group(class_1761.field_7932), false, 75));
    /**
     * Registered as fest:icbm even though the field name ends in an underscore; only the string
     * passed to registerItem sets the id.
     */
    public static final class_1792 ICBM_ = registerItem("icbm", new ICBM(new FabricItemSettings().group(class_1761.field_7932)));

    /**
     * Both anonymous materials return Integer.MAX_VALUE from method_8025 and the empty ingredient
     * from method_8023, so nothing repairs them.
     */
    public static final class_1792 J50 = registerItem("j50", new j50(new class_1832() {
        @Override
        public int method_8025() {
            return Integer.MAX_VALUE;
        }

        @Override
        public float method_8027() {
            // j50's material returns 15.0f from both float methods and 15 from method_8024, while
            // both Juju materials return 10f, 50 and 10.
            return 15.0f;
        }

        @Override
        public float method_8028() {
            return 15.0f;
        }

        @Override
        public int method_8024() {
            return 15;
        }

        @Override
        public int method_8026() {
            return 32;
        }

        @Override
        public class_1856 method_8023() {
            return class_1856.field_9017;
        }
    }, 15, 0.2f, new FabricItemSettings().group(class_1761.field_7932)));

    /**
     * The arguments after the material go to Juju's constructor: 15 attack damage, 0.2f attack
     * speed and false for the explosive flag. With false, using the sword fires an ordinary arrow.
     */
    public static final class_1829 JUJU = registerSwordItem("juju", new Juju(new class_1832() {
        @Override
        public int method_8025() {
            return Integer.MAX_VALUE;
        }

        @Override
        public float method_8027() {
            return 10f;
        }

        @Override
        public float method_8028() {
            // The int literal 50 widens to 50.0f as the float return value.
            return 50;
        }

        @Override
        public int method_8024() {
            return 10;
        }

        @Override
        public int method_8026() {
            return 10;
        }

        @Override
        public class_1856 method_8023() {
            return class_1856.field_9017;
        }

    }, 15, 0.2f, new FabricItemSettings().group(class_1761.field_7932), false));

    /**
     * This material is identical to JUJU's. Only the constructor arguments differ: 50 attack
     * damage instead of 15, and true, which makes use of the sword fire an ExplosiveArrow.
     */
    public static final class_1829 JUJU_BROKEN = registerSwordItem("juju_broken", new Juju(new class_1832() {
        @Override
        public int method_8025() {
            return Integer.MAX_VALUE;
        }

        @Override
        public float method_8027() {
            return 10f;
        }

        @Override
        public float method_8028() {
            return 50;
        }

        @Override
        public int method_8024() {
            return 10;
        }

        @Override
        public int method_8026() {
            return 10;
        }

        @Override
        public class_1856 method_8023() {
            return class_1856.field_9017;
        }
    }, 50, 0.2f, new FabricItemSettings().group(class_1761.field_7932), true));



    /**
     * Makes the same registry call as registerItem. The class_1829 return type lets the result go
     * into a class_1829 field without a cast.
     */
    private static class_1829 registerSwordItem(String name, class_1829 item) { // register for swords
        return class_2378.method_10230(class_2378.field_11142, new class_2960("fest", name), item);
    }

    /**
     * Prefixes the name with "fest", so for example "air_strike" becomes fest:air_strike. The
     * registry call's return value is what the field stores.
     */
    private static class_1792 registerItem(String name, class_1792 item) { //register for items
        return class_2378.method_10230(class_2378.field_11142, new class_2960("fest", name), item);
    }

    public static void registerModItems() {
        Fest.LOGGER.info("Registering Mod Items for fest... ");
    }
}
