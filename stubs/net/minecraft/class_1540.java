// Stand-in for Minecraft's falling block (class_1540): carries a block state; it does not fall here.
package net.minecraft;

public class class_1540 extends class_1297 {
    public class_2680 state;

    private class_1540(class_1937 world) {
        super(class_1299.FALLING_BLOCK, world);
    }

    /** Spawns a falling block at the centre of pos carrying state, and leaves air at pos. */
    public static class_1540 method_40005(class_1937 world, class_2338 pos, class_2680 state) {
        class_1540 entity = new class_1540(world);
        entity.method_20620(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
        entity.state = state;
        world.blocks.remove(pos);
        world.method_8649(entity);
        return entity;
    }
}
