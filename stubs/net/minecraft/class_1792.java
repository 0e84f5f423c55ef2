// Stand-in for Minecraft's item (class_1792) and its settings (class_1793). The default handlers
// do nothing and pass.
package net.minecraft;

public class class_1792 {
    public static class class_1793 {
    }

    public class_1792(class_1793 settings) {
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return new class_1271<>(class_1269.PASS, new class_1799(this));
    }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.PASS;
    }
}
