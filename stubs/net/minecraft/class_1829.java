// Stand-in for Minecraft's sword item (class_1829); melee is the game's part. An anvil asks
// method_7878 whether the other stack repairs it, as the material's ingredient decides.
package net.minecraft;

public class class_1829 extends class_1792 {
    private final class_1832 material;

    public class_1829(class_1832 material, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(settings);
        this.material = material;
    }

    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return material.method_8023().test(ingredient);
    }
}
