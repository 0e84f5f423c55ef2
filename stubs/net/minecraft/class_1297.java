// Stand-in for Minecraft's entity (class_1297): position, velocity, look, health, fall distance
// and a 0.6 x 1.8 box standing on its position. It does not move by itself.
package net.minecraft;

import java.util.Random;

public class class_1297 {
    public class_1937 field_6002;
    public final Random field_5974 = new Random();
    public float field_6017;
    public float health = 20;
    public boolean removed;
    public boolean noGravity;
    public class_1282 lastDamage;
    public class_243 look = new class_243(1, 0, 0);
    private final class_1299<?> type;
    private double x, y, z;
    private class_243 velocity = new class_243(0, 0, 0);

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    /**
     * Always subtracts the full amount and returns true, whereas Minecraft's living entities
     * ignore hits during their short invulnerability after damage.
     */
    public boolean method_5643(class_1282 source, float amount) {
        health -= amount;
        lastDamage = source;
        if (health <= 0) {
            method_5768();
        }
        return true;
    }

    /** Steps from the eyes along the look; the first point inside a block is a block hit. */
    public class_239 method_5745(double max, float tickDelta, boolean fluids) {
        class_243 d = look.method_1029();
        // Samples a point every 1/16 block and treats any stored block as a full cube, unlike
        // Minecraft's exact trace of block shapes.
        for (int i = 0; i <= max * 16; i++) {
            class_243 p = new class_243(x + d.field_1352 * i / 16, y + 1.62 + d.field_1351 * i / 16, z + d.field_1350 * i / 16);
            if (field_6002.blocks.containsKey(new class_2338(p.field_1352, p.field_1351, p.field_1350))) {
                return new class_3965(p);
            }
        }
        return new class_239(class_239.class_240.field_1333, new class_243(x + d.field_1352 * max, y + 1.62 + d.field_1351 * max, z + d.field_1350 * max));
    }

    public class_243 method_5720() {
        return look;
    }

    /**
     * Moves by the whole offset with no block collision, unlike Minecraft's move.
     */
    public void method_5784(class_1313 movementType, class_243 by) {
        method_20620(x + by.field_1352, y + by.field_1351, z + by.field_1350);
    }

    public void method_18800(double vx, double vy, double vz) {
        velocity = new class_243(vx, vy, vz);
    }

    public void method_18799(class_243 v) {
        velocity = v;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_5762(double vx, double vy, double vz) {
        method_18800(velocity.field_1352 + vx, velocity.field_1351 + vy, velocity.field_1350 + vz);
    }

    public void method_20620(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_23327(double x, double y, double z) {
        method_20620(x, y, z);
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public void method_5768() {
        removed = true;
        field_6002.entities.remove(this);
    }

    public class_238 box() {
        return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    public double distanceTo(class_1297 other) {
        return Math.sqrt(Math.pow(x - other.x, 2) + Math.pow(y - other.y, 2) + Math.pow(z - other.z, 2));
    }

    public void tick() {
    }
}
