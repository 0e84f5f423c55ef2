// Stand-in for Minecraft's arrow (class_1667). Each tick it falls 0.05 unless it has no gravity,
// then sweeps to its next position in short steps and calls its hit handlers. It hits no players,
// arrows or lightning.
package net.minecraft;

import java.util.List;

public class class_1667 extends class_1297 {
    private boolean stuck;
    private class_1297 owner;

    public class_1667(class_1299<? extends class_1667> type, class_1937 world) {
        super(type, world);
    }

    public class_1667(class_1937 world, double x, double y, double z) {
        this(class_1299.field_6122, world);
        method_20620(x, y, z);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    public class_1297 method_24921() {
        return owner;
    }

    @Override
    public void tick() {
        if (stuck) {
            return;
        }
        if (!noGravity) {
            method_5762(0, -0.05, 0);
        }
        // No air drag here, unlike Minecraft's 0.99 per tick.
        class_243 v = method_18798();
        double x = method_23317(), y = method_23318(), z = method_23321();
        // Players are skipped as targets, unlike Minecraft, where arrows can hit players.
        List<class_1297> targets = field_6002.entities.stream()
                .filter(e -> !(e instanceof class_1657) && !(e instanceof class_1667) && !(e instanceof class_1538)).toList();
        int steps = Math.max(1, (int) Math.ceil(v.length() / 0.1));
        for (int i = 1; i <= steps; i++) {
            class_243 p = new class_243(x + v.field_1352 * i / steps, y + v.field_1351 * i / steps, z + v.field_1350 * i / steps);
            method_20620(p.field_1352, p.field_1351, p.field_1350);
            for (class_1297 target : targets) {
                if (!target.removed && target.box().contains(p)) {
                    method_7454(new class_3966(target));
                    return;
                }
            }
            if (field_6002.blocks.containsKey(new class_2338(p.field_1352, p.field_1351, p.field_1350))) {
                method_24920(new class_3965(p));
                return;
            }
        }
    }

    protected void method_7454(class_3966 hit) {
        // Damage is 2 times speed, not rounded up as in Minecraft.
        hit.entity.method_5643(new class_1282("arrow", this), (float) (2 * method_18798().length()));
        method_5768();
    }

    protected void method_24920(class_3965 hit) {
        method_18800(0, 0, 0);
        stuck = true;
    }
}
