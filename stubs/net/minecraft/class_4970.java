// Stand-in for Minecraft's abstract block (class_4970) and its settings (class_2251).
package net.minecraft;

public abstract class class_4970 {
    public static class class_2251 {
        public float hardness, resistance;

        public class_2251(class_3614 material) {
        }
    }

    private final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    /**
     * Fixed values here, where Minecraft reads both from the settings.
     */
    public float method_23349() {
        return 1f;
    }

    public float method_9499() {
        return 0.6f;
    }

    public float method_9520() {
        return settings.resistance;
    }

    public float method_36555() {
        return settings.hardness;
    }
}
