// Stand-in for Minecraft's block hit result (class_3965).
package net.minecraft;

public class class_3965 extends class_239 {
    public class_3965(class_243 pos) {
        super(class_240.field_1332, pos);
    }
}
