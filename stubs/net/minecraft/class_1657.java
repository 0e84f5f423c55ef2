// Stand-in for Minecraft's player (class_1657): an entity that records the messages and status
// effects it gets, with one stack in its hand.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1297 {
    public record Message(String text, boolean actionBar) {}

    public final List<Message> messages = new ArrayList<>();
    public final List<class_1293> effects = new ArrayList<>();
    public class_1799 mainHand;

    public class_1657(class_1937 world) {
        super(class_1299.PLAYER, world);
    }

    public class_1799 method_5998(class_1268 hand) {
        return mainHand;
    }

    public void method_7353(class_2588 message, boolean actionBar) {
        messages.add(new Message(message.key(), actionBar));
    }

    public boolean method_6092(class_1293 effect) {
        return effects.add(effect);
    }

    public void method_6025(float amount) {
        health = Math.min(20, health + amount);
    }

    public void method_17356(class_3417 sound, class_3419 category, float volume, float pitch) {
        field_6002.method_8486(method_23317(), method_23318(), method_23321(), sound, category, volume, pitch, false);
    }
}
