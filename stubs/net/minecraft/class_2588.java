// Stand-in for Minecraft's translatable text (class_2588): its key.
package net.minecraft;

public record class_2588(String key) {
}
