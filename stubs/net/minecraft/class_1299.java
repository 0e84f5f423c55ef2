// Stand-in for Minecraft's entity type (class_1299): a named constant for each kind.
package net.minecraft;

public final class class_1299<T extends class_1297> {
    public static final class_1299<class_1297> field_6052 = new class_1299<>("item");
    public static final class_1299<class_1667> field_6122 = new class_1299<>("arrow");
    public static final class_1299<class_1538> field_6112 = new class_1299<>("lightning_bolt");
    public static final class_1299<class_1540> FALLING_BLOCK = new class_1299<>("falling_block");
    public static final class_1299<class_1657> PLAYER = new class_1299<>("player");
    /**
     * Minecraft has no single type for every mob; this stub lumps them into one.
     */
    public static final class_1299<class_1297> MOB = new class_1299<>("mob");

    private final String name;

    private class_1299(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
