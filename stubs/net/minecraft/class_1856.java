// Stand-in for Minecraft's ingredient (class_1856): the items it matches.
package net.minecraft;

import java.util.List;

public class class_1856 {
    public static final class_1856 field_9017 = new class_1856(List.of());

    private final List<class_1792> items;

    private class_1856(List<class_1792> items) {
        this.items = items;
    }

    public boolean test(class_1799 stack) {
        return stack != null && items.contains(stack.item());
    }
}
