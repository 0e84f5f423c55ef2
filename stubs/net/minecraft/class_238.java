// Stand-in for Minecraft's box (class_238).
package net.minecraft;

/**
 * Corners are not sorted into min and max, as Minecraft's are.
 */
public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    /** The unit box from p to p + (1, 1, 1). */
    public static class_238 method_29968(class_243 p) {
        return new class_238(p.field_1352, p.field_1351, p.field_1350, p.field_1352 + 1, p.field_1351 + 1, p.field_1350 + 1);
    }

    public boolean intersects(class_238 o) {
        return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
    }

    public boolean contains(class_243 p) {
        return p.field_1352 >= minX && p.field_1352 < maxX && p.field_1351 >= minY && p.field_1351 < maxY
                && p.field_1350 >= minZ && p.field_1350 < maxZ;
    }
}
