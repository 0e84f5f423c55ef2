// Stand-in for Minecraft's status effect instance (class_1293). It does not implement
// Comparable: the mod's subclasses declare compareTo(Object).
package net.minecraft;

public class class_1293 {
    public final class_1291 type;
    public final int duration, amplifier;

    public class_1293(class_1291 type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /** Compares by duration, then amplifier. */
    public int method_5587(class_1293 other) {
        return duration != other.duration ? Integer.compare(duration, other.duration) : Integer.compare(amplifier, other.amplifier);
    }
}
