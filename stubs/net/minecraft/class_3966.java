// Stand-in for Minecraft's entity hit result (class_3966): its position is the entity's.
package net.minecraft;

public class class_3966 extends class_239 {
    public final class_1297 entity;

    public class_3966(class_1297 entity) {
        super(class_240.ENTITY, new class_243(entity.method_23317(), entity.method_23318(), entity.method_23321()));
        this.entity = entity;
    }
}
