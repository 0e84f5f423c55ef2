// Stand-in for Minecraft's explosion (class_1927): only what was asked for is recorded.
package net.minecraft;

public record class_1927(class_1297 source, double x, double y, double z, float power, class_4179 type) {
    public enum class_4179 { field_18685, field_18686 }
}
