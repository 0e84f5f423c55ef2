// Stand-in for Minecraft's status effect constants (class_1294).
package net.minecraft;

public final class class_1294 {
    public static final class_1291 field_5907 = new class_1291("resistance");
    public static final class_1291 field_5898 = new class_1291("absorption");
    public static final class_1291 field_5922 = new class_1291("saturation");
}
