// Stand-in for Minecraft's damage source (class_1282).
package net.minecraft;

public record class_1282(String name, class_1297 attacker) {
    public static final class_1282 field_5856 = new class_1282("generic", null);

    /**
     * As records, two sources made here for the same player are equal, unlike Minecraft's damage
     * sources, which do not compare by value.
     */
    public static class_1282 method_5532(class_1657 player) {
        return new class_1282("player", player);
    }
}
