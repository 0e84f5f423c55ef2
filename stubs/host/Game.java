// Host example: stands in for Fabric's loader and for the game. It loads the mod from
// fabric.mod.json, makes a plain world with one player, runs commands from standard input
// through the mod's registered items and blocks, and prints what each command changed.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3614;

public class Game {
    private static final class_2248 PLAIN = new class_2248(FabricBlockSettings.of(class_3614.field_15953));

    public final class_1937 world = new class_1937();
    public final class_1657 player = new class_1657(world);
    private final PrintStream out;

    public Game(PrintStream out) {
        this.out = out;
        player.method_20620(0, 64, 0);
        world.entities.add(player);
    }

    /** The loader's part: creates each entrypoints.main class of fabric.mod.json and starts it. */
    public static void load() throws Exception {
        try (Reader reader = new InputStreamReader(Game.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
            // Each main entry must be a class name string here; Fabric Loader also accepts an
            // object with adapter and value keys, and getAsString on such an object throws.
            for (JsonElement entry : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(entry.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
            }
        }
    }

    public static void main(String[] args) throws Exception {
        load();
        Game game = new Game(System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            game.run(line);
        }
    }

    /** Runs one command line and prints what it changed, or one error line. */
    public void run(String line) {
        line = line.strip();
        if (line.isEmpty() || line.startsWith("#")) {
            return;
        }
        out.println("> " + line);
        int explosions = world.explosions.size(), particles = world.particles.size(), sounds = world.sounds.size();
        int broken = world.broken.size(), spawned = world.spawned.size(), messages = player.messages.size(), effects = player.effects.size();
        Map<class_1297, Float> health = new LinkedHashMap<>();
        world.entities.forEach(e -> health.put(e, e.health));
        try {
            exec(line.split("\\s+"));
        } catch (RuntimeException | InterruptedException e) {
            out.println("  error: " + e.getMessage());
            return;
        }
        many("message", player.messages.subList(messages, player.messages.size()), m -> m.text() + (m.actionBar() ? " (action bar)" : ""));
        many("explosion", world.explosions.subList(explosions, world.explosions.size()),
                e -> String.format("at %.2f %.2f %.2f power %.1f %s source %s", e.x(), e.y(), e.z(), e.power(), e.type(), e.source() == null ? "none" : e.source().method_5864()));
        List<class_1297> newEntities = world.spawned.subList(spawned, world.spawned.size());
        byType("spawned", newEntities, e -> pos(e) + " velocity " + vec(e.method_18798()));
        newEntities.forEach(e -> health.put(e, 20f));
        List<class_1297> changed = health.keySet().stream().filter(e -> e != player && (e.removed || e.health != health.get(e))).toList();
        byType("damaged", changed.stream().filter(e -> !e.removed).toList(), e -> "health " + e.health + " " + pos(e));
        byType("removed", changed.stream().filter(e -> e.removed).toList(), e -> "health " + e.health + " " + pos(e));
        many("block broken", world.broken.subList(broken, world.broken.size()), p -> p.x() + " " + p.y() + " " + p.z());
        fx("particle", world.particles.subList(particles, world.particles.size()));
        fx("sound", world.sounds.subList(sounds, world.sounds.size()));
        many("effect", player.effects.subList(effects, player.effects.size()), e -> e.type.name() + " " + e.duration + "/" + e.amplifier);
        out.println("  player: " + pos(player) + ", health " + player.health + ", fall distance " + player.field_6017 + ", velocity " + vec(player.method_18798()));
    }

    private void exec(String[] a) throws InterruptedException {
        switch (a[0]) {
            case "block" -> {
                class_2248 block = a.length > 4 ? find(class_2378.field_11146, a[4]) : PLAIN;
                world.blocks.put(pos(a, 1), new class_2680(block));
                out.println("  hardness " + block.method_36555() + ", blast resistance " + block.method_9520()
                        + ", slipperiness " + block.method_9499() + ", velocity multiplier " + block.method_23349());
            }
            case "fill" -> {
                class_2338 from = pos(a, 1), to = pos(a, 4);
                for (int x = Math.min(from.x(), to.x()); x <= Math.max(from.x(), to.x()); x++) {
                    for (int y = Math.min(from.y(), to.y()); y <= Math.max(from.y(), to.y()); y++) {
                        for (int z = Math.min(from.z(), to.z()); z <= Math.max(from.z(), to.z()); z++) {
                            world.blocks.put(new class_2338(x, y, z), new class_2680(PLAIN));
                        }
                    }
                }
            }
            case "mob", "drop" -> {
                class_1297 entity = new class_1297(a[0].equals("mob") ? class_1299.MOB : class_1299.field_6052, world);
                entity.method_20620(num(a, 1), num(a, 2), num(a, 3));
                world.method_8649(entity);
            }
            case "at" -> player.method_20620(num(a, 1), num(a, 2), num(a, 3));
            case "look" -> player.look = new class_243(num(a, 1), num(a, 2), num(a, 3));
            case "use" -> hold(arg(a, 1)).method_7836(world, player, class_1268.MAIN_HAND);
            case "useon" -> find(class_2378.field_11142, arg(a, 1)).method_7884(new class_1838(world, player, pos(a, 2)));
            case "hold" -> hold(arg(a, 1));
            case "tick" -> {
                for (int i = 0, n = (int) num(a, 1); i < n; i++) {
                    if (player.mainHand != null) {
                        // Only the main-hand stack is ticked, always as slot 0 and selected,
                        // whereas Minecraft ticks every stack in the player's inventory on each
                        // tick.
                        player.mainHand.item().method_7888(player.mainHand, world, player, 0, true);
                    }
                    world.tick();
                }
            }
            case "step" -> {
                class_2338 pos = pos(a, 1);
                class_2680 state = world.method_8320(pos);
                if (state.block() == null) {
                    throw new IllegalArgumentException("no block at " + pos.x() + " " + pos.y() + " " + pos.z());
                }
                state.block().method_9591(world, pos, state, player);
            }
            case "wait" -> Thread.sleep((long) num(a, 1));
            default -> throw new IllegalArgumentException("unknown command " + a[0]);
        }
    }

    /** Puts the item in the player's hand, keeping the stack already there if it is that item. */
    private class_1792 hold(String id) {
        class_1792 item = find(class_2378.field_11142, id);
        if (player.mainHand == null || player.mainHand.item() != item) {
            player.mainHand = new class_1799(item);
        }
        return item;
    }

    private static String arg(String[] a, int i) {
        if (i >= a.length) {
            throw new IllegalArgumentException("missing argument " + i);
        }
        return a[i];
    }

    private static double num(String[] a, int i) {
        try {
            return Double.parseDouble(arg(a, i));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("not a number: " + a[i]);
        }
    }

    private static class_2338 pos(String[] a, int i) {
        return new class_2338(num(a, i), num(a, i + 1), num(a, i + 2));
    }

    private static <T> T find(class_2378<T> registry, String id) {
        int colon = id.indexOf(':');
        T entry = registry.entries.get(new class_2960(id.substring(0, Math.max(colon, 0)), id.substring(colon + 1)));
        if (entry == null) {
            throw new IllegalArgumentException("unknown id " + id);
        }
        return entry;
    }

    private static String vec(class_243 v) {
        return String.format("%.2f %.2f %.2f", v.field_1352, v.field_1351, v.field_1350);
    }

    private static String pos(class_1297 e) {
        return String.format("at %.2f %.2f %.2f", e.method_23317(), e.method_23318(), e.method_23321());
    }

    /** Prints one event of a kind, or the count and the first and last. */
    private <T> void many(String kind, List<T> list, Function<T, String> format) {
        if (list.size() == 1) {
            out.println("  " + kind + ": " + format.apply(list.get(0)));
        } else if (!list.isEmpty()) {
            out.println("  " + kind + ": " + list.size() + ", first " + format.apply(list.get(0)) + ", last " + format.apply(list.get(list.size() - 1)));
        }
    }

    private void fx(String what, List<class_1937.Fx> fx) {
        fx.stream().collect(Collectors.groupingBy(f -> what + " " + f.kind(), LinkedHashMap::new, Collectors.toList()))
                .forEach((kind, list) -> many(kind, list, f -> String.format("at %.2f %.2f %.2f", f.x(), f.y(), f.z())));
    }

    private void byType(String what, List<class_1297> entities, Function<class_1297, String> format) {
        entities.stream().collect(Collectors.groupingBy(e -> e.method_5864().toString(), LinkedHashMap::new, Collectors.toList()))
                .forEach((type, list) -> many(what + " " + type, list, format));
    }
}
