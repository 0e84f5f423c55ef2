package net.jaldaro.fest.item.custom;

import net.minecraft.class_1291;
import net.minecraft.class_1293;

class Satus extends class_1293 {

    public Satus(class_1291 type, int duration, int amplifier) {
        super(type, duration, amplifier);
    }

    /**
     * Throws ClassCastException when o is not a class_1293.
     */
    public int compareTo(Object o) {
        return super.method_5587((class_1293) o);
    }
}
