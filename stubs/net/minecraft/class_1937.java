// Stand-in for Minecraft's world (class_1937): a block map and an entity list. Explosions,
// particles, sounds and broken blocks are only recorded; the game's physics are not rebuilt.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    /** A recorded particle or sound. */
    public record Fx(Enum<?> kind, double x, double y, double z) {}

    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_1297> spawned = new ArrayList<>();
    public final List<class_1927> explosions = new ArrayList<>();
    public final List<Fx> particles = new ArrayList<>();
    public final List<Fx> sounds = new ArrayList<>();
    public final List<class_2338> broken = new ArrayList<>();

    /**
     * Only recorded; unlike Minecraft, nothing breaks and nothing is hurt.
     */
    public class_1927 method_8437(class_1297 source, double x, double y, double z, float power, class_1927.class_4179 type) {
        class_1927 explosion = new class_1927(source, x, y, z, power, type);
        explosions.add(explosion);
        return explosion;
    }

    /**
     * The drop flag is ignored, so no items drop as they would in Minecraft.
     */
    public boolean method_22352(class_2338 pos, boolean drop) {
        if (blocks.remove(pos) == null) {
            return false;
        }
        broken.add(pos);
        return true;
    }

    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        return entities.stream().filter(e -> e != except && e.box().intersects(box)).toList();
    }

    public void method_8406(Enum<?> particle, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(new Fx(particle, x, y, z));
    }

    public void method_8486(double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        sounds.add(new Fx(sound, x, y, z));
    }

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        spawned.add(entity);
        return true;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2680.AIR);
    }

    /**
     * A negative max finds no player here, while Minecraft treats it as no limit.
     */
    public class_1657 method_18460(class_1297 entity, double max) {
        class_1657 closest = null;
        for (class_1297 e : entities) {
            if (e instanceof class_1657 player && e.distanceTo(entity) <= max
                    && (closest == null || e.distanceTo(entity) < closest.distanceTo(entity))) {
                closest = player;
            }
        }
        return closest;
    }

    /** One game tick: every entity still in the world ticks. */
    public void tick() {
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (!entity.removed) {
                entity.tick();
            }
        }
    }
}
