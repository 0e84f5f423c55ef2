// Stand-in for Minecraft's item use on a block (class_1838).
package net.minecraft;

public record class_1838(class_1937 world, class_1657 player, class_2338 pos) {
    public class_1657 method_8036() {
        return player;
    }
}
