// Stand-in for Minecraft's NBT compound (class_2487): named values kept in a map.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    public boolean method_10577(String key) {
        return values.get(key) instanceof Boolean b && b;
    }

    public void method_10556(String key, boolean value) {
        values.put(key, value);
    }

    /**
     * A stored boolean reads as 0 here, not 1 as in Minecraft.
     */
    public long method_10537(String key) {
        return values.get(key) instanceof Long l ? l : 0;
    }

    public void method_10544(String key, long value) {
        values.put(key, value);
    }
}
