// Stand-in for Minecraft's game client (class_310): one instance whose local player the host sets.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_1657 field_1724;

    public static class_310 method_1551() {
        return INSTANCE;
    }
}
