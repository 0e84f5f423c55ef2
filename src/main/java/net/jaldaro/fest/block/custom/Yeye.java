/*
 * A plain block whose four float overrides return fixed constants (5, 4, 1200 and 0.5), so the
 * settings passed in cannot change those four values.
 */
package net.jaldaro.fest.block.custom;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

public class Yeye extends class_2248 {
    public Yeye(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public float method_23349() {
        return 5f;
    }

    @Override
    public float method_9499() {
        return 4f;
    }

    @Override
    public float method_9520() {
        return 1200f;
    }

    @Override
    public float method_36555() {
        return 0.5f;
    }
}
