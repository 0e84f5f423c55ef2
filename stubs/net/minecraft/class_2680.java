// Stand-in for Minecraft's block state (class_2680): the block it is of; air has none.
package net.minecraft;

public record class_2680(class_2248 block) {
    public static final class_2680 AIR = new class_2680(null);
}
