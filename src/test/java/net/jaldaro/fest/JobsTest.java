/*
 * Exercises each registered item and block end to end by feeding text commands to the host Game,
 * then checking what its world and player record: explosions, particles, sounds, spawned entities,
 * health, messages and effects. The mod is loaded once for the whole class, so the registries and
 * the item objects in ModItems carry over between tests, while newWorld gives each test a fresh
 * world and player. The B and J50 toggles are kept per stack, which the otherPlayer checks rely
 * on. Helpers run commands in order, pick spawned entities by type and compare positions within
 * 1e-9.
 */
package net.jaldaro.fest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;

import host.Game;
import net.jaldaro.fest.item.ModItems;
import net.jaldaro.fest.item.custom.ExplosiveArrow;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1540;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each job of shared/JOBS.md as the host example runs it: the mod started from fabric.mod.json,
 * one player at 0 64 0 looking along +x, commands acting through the registered items and blocks.
 */
class JobsTest {
    /**
     * The destruction type most explosions here must carry; the hyperion test expects field_18685
     * instead and names it directly.
     */
    private static final class_1927.class_4179 BREAK = class_1927.class_4179.field_18686;
    /**
     * Compared whole, including the leading section-sign colour code.
     */
    private static final String BLOCKED = "\u00a7cThere are blocks in the way!";

    private Game game;
    private class_1937 world;
    private class_1657 player;

    @BeforeAll
    static void startMod() throws Exception {
        // Runs the entrypoints of fabric.mod.json once for the class; the registries are static,
        // so every later test sees the same registered items and blocks.
        Game.load();
        // the aura's first toggle waits 500 ms from the item's creation
        Thread.sleep(501);
    }

    @BeforeEach
    void newWorld() {
        // Game's per-command report is thrown away; the assertions read the world and player
        // fields directly.
        game = new Game(new PrintStream(OutputStream.nullOutputStream()));
        world = game.world;
        player = game.player;
    }

    /**
     * Commands run in the given order through one Game, so each command sees the effects of the
     * earlier ones, such as a block placed before a use.
     */
    private void run(String... lines) {
        for (String line : lines) {
            game.run(line);
        }
    }

    private List<class_1297> spawned(class_1299<?> type) {
        // Players added by the Game constructor or by otherPlayer are not in world.spawned, so
        // counts and indexes taken from it cover only what the commands and items spawned.
        return world.spawned.stream().filter(e -> e.method_5864() == type).toList();
    }

    private class_1297 mob(double x, double y, double z) {
        run("mob " + x + " " + y + " " + z);
        // The mob command spawns exactly one entity, so the last spawned one is it; a mob whose
        // health drops to 0 or below is removed from world.entities but stays in this list.
        return world.spawned.get(world.spawned.size() - 1);
    }

    /**
     * Each axis is compared within 1e-9, enough to absorb floating error in values such as 12 ×
     * 0.6 = 7.2.
     */
    private static void assertAt(double x, double y, double z, class_243 v) {
        assertEquals(x, v.field_1352, 1e-9);
        assertEquals(y, v.field_1351, 1e-9);
        assertEquals(z, v.field_1350, 1e-9);
    }

    private static void assertAt(double x, double y, double z, class_1297 e) {
        assertAt(x, y, z, new class_243(e.method_23317(), e.method_23318(), e.method_23321()));
    }

    /** A second player at 0 64 50, holding a stack of its own of the item. */
    private class_1657 otherPlayer(class_1792 item) {
        class_1657 other = new class_1657(world);
        other.method_20620(0, 64, 50);
        other.mainHand = new class_1799(item);
        // Added straight to world.entities rather than spawned, so the spawned() counts and
        // world.spawned indexes in the tests are unaffected.
        world.entities.add(other);
        return other;
    }

    @Test
    void aUsedOnABlockSaysItIsDisabled() {
        // The item is used on the block at 5 64 0, and the single message must be a chat line
        // rather than an action-bar one.
        run("block 5 64 0", "useon fest:a 5 64 0");
        assertEquals(List.of(new class_1657.Message("[A]: A is currently disabled due to a major bug...", false)), player.messages);
    }

    @Test
    void bWhileOnFillsTheAreaWithParticlesAndDamagesPerBoxForTheClosestPlayer() {
        class_1657 other = otherPlayer(ModItems.B);
        class_1297 mob = mob(3, 64, 0);
        // The use toggles B on, and one tick runs its inventory tick for the player's hand,
        // producing all 1000 particles.
        run("use fest:b", "tick 1");
        assertEquals(1000, world.particles.size());
        // the mob's box meets 2 x 2 x 2 of the unit boxes
        assertEquals(20 - 8 * 50, mob.health);
        // The mob at 3 64 0 is 3 from the player and about 50.1 from the other player at 0 64 50,
        // so the damage is credited to the player.
        assertEquals(player, mob.lastDamage.attacker());
        // the other player's stack was not toggled
        ModItems.B.method_7888(other.mainHand, world, other, 0, true);
        // Ticking a B stack that was on would add particles, so the unchanged count of 1000 shows
        // the other stack is still off.
        assertEquals(1000, world.particles.size());
    }

    @Test
    void bIgnoresAUseWithin500MsOfTheLastToggle() {
        // The second use comes well within 500 ms of the first, so it is ignored and B stays on;
        // had it counted, B would be off and the tick would add no particles.
        run("use fest:b", "use fest:b", "tick 1");
        assertEquals(1000, world.particles.size());
    }

    @Test
    void cTurnsTheBoxAroundTheLookedAtPointIntoFallingBlocks() {
        // Block 11 72 6 sits on the box's far corner, so the last falling block has a real state
        // to check.
        run("block 5 65 0", "block 11 72 6", "use fest:c");
        // hit at (5, 65.62, 0): x -2..11, y 58..72, z -7..6
        List<class_1297> falling = spawned(class_1299.FALLING_BLOCK);
        // 14 × 15 × 14 = 2940, one falling block for each position in the box, although only two
        // of them held a block.
        assertEquals(14 * 15 * 14, falling.size());
        // Falling blocks sit at block centres in x and z, so x -2 gives -1.5 and z -7 gives -6.5,
        // while y stays at the block's base.
        assertAt(-1.5, 58, -6.5, falling.get(0));
        assertAt(11.5, 72, 6.5, falling.get(falling.size() - 1));
        assertNotNull(((class_1540) falling.get(falling.size() - 1)).state.block());
        // Both placed blocks lie inside the box, so both are cleared from the world.
        assertTrue(world.blocks.isEmpty());
    }

    @Test
    void dExplodesAtTheLookedAtPointOrTheRaysEnd() {
        // From 0 70 0 the eye line at y 71.62 passes over the block at y 65, so the second
        // explosion lands at the ray's full length of 50 along +x; neither explosion has a source
        // entity.
        run("block 5 65 0", "use fest:d", "at 0 70 0", "use fest:d");
        assertEquals(List.of(new class_1927(null, 5, 64 + 1.62, 0, 15f, BREAK), new class_1927(null, 50, 70 + 1.62, 0, 15f, BREAK)), world.explosions);
    }

    @Test
    void eSendsRingsOfParticlesAndDamagesPerBox() {
        class_1297 mob = mob(3, 64, 0);
        run("use fest:e");
        // Every particle is at the player's foot height of 64, and 576 is the whole count for one
        // use.
        assertEquals(576, world.particles.size());
        assertTrue(world.particles.stream().allMatch(p -> p.kind() == class_2398.field_17431 && p.y() == 64));
        // The same per-box damage as B: 8 boxes × 50 = 400, taken from 20.
        assertEquals(20 - 8 * 50, mob.health);
    }

    @Test
    void aoteMovesTwelveAlongTheLookAndStopsTheFall() {
        // Fall distance 5 and velocity 1 1 1 are set first so the test can see aote clear both.
        player.field_6017 = 5;
        player.method_18800(1, 1, 1);
        // The look 3 0 4 normalises to 0.6 0 0.8, and twelve along it from 0 64 0 gives 7.2 64
        // 9.6.
        run("look 3 0 4", "use fest:aote");
        assertAt(7.2, 64, 9.6, player);
        assertEquals(0, player.field_6017);
        assertAt(0, 0, 0, player.method_18798());
        assertTrue(player.messages.isEmpty());
    }

    @Test
    void aoteAndHyperionWarnOfABlockWithinTenButMoveAnyway() {
        for (String item : List.of("fest:aote", "fest:hyperion")) {
            newWorld();
            // A block at x 11 is beyond the ten-block check, so no warning is sent.
            run("block 11 65 0", "use " + item);
            assertTrue(player.messages.isEmpty(), item);
            // Moving back to 0 64 0 undoes the first teleport; block 11 65 0 is still there, but
            // the new block at exactly x 10 is met first.
            run("at 0 64 0", "block 10 65 0", "use " + item);
            assertEquals(List.of(new class_1657.Message(BLOCKED, false)), player.messages, item);
            // The warning does not stop the move: the player still ends at x 10 or more.
            assertTrue(player.method_23317() >= 10, item);
        }
    }

    @Test
    void aotdDamagesPerBoxInItsCubeWithParticlesAndASound() {
        // The second mob's box spans x 5.2 to 5.8 and z 0.2 to 0.8, which lies outside the
        // attack's cube, so only the first mob takes the 400 damage.
        class_1297 mob = mob(3, 64, 0), outside = mob(5.5, 64, 0.5);
        run("use fest:aotd");
        assertEquals(20 - 8 * 50, mob.health);
        assertEquals(20, outside.health);
        assertEquals(8, world.particles.size());
        // Exactly one sound, played at the player's own position.
        assertEquals(List.of(new class_1937.Fx(class_3417.field_14671, 0, 64, 0)), world.sounds);
    }

    @Test
    void hyperionMovesTenExplodesThereAndBuffsThePlayer() {
        // Starting at 5 health makes the heal visible: 5 + 10 = 15.
        player.health = 5;
        run("use fest:hyperion");
        assertAt(10, 64, 0, player);
        // Unlike D's sourceless BREAK explosions, Hyperion's explosion names the player as its
        // source and uses field_18685.
        assertEquals(List.of(new class_1927(player, 10, 64, 0, 10f, class_1927.class_4179.field_18685)), world.explosions);
        // List order matters: the effects must be added as absorption, then resistance, then
        // saturation, each with duration 200.
        assertEquals(List.of("absorption 200/4", "resistance 200/3", "saturation 200/5"),
                player.effects.stream().map(e -> e.type.name() + " " + e.duration + "/" + e.amplifier).toList());
        assertEquals(15, player.health);
        assertEquals(List.of(new class_1937.Fx(class_3417.field_14905, 10, 64, 0)), world.sounds);
    }

    /**
     * Fires one air strike and checks all 500 arrows: x and z within -spread to max(spread - 1,
     * 0), y within minY to maxY, and horizontal speed below 0.25 on each axis; for example, spread
     * 5 allows -5 to 4, and spread 0 allows only 0.
     */
    private List<class_1297> airStrike(String item, int spread, int minY, int maxY) {
        run("use " + item);
        List<class_1297> arrows = spawned(class_1299.field_6122);
        assertEquals(500, arrows.size());
        for (class_1297 arrow : arrows) {
            for (double xz : new double[] {arrow.method_23317(), arrow.method_23321()}) {
                assertTrue(xz >= -spread && xz <= Math.max(spread - 1, 0), item + " " + xz);
            }
            assertTrue(arrow.method_23318() >= minY && arrow.method_23318() <= maxY, item + " " + arrow.method_23318());
            assertTrue(Math.abs(arrow.method_18798().field_1352) < 0.25 && Math.abs(arrow.method_18798().field_1350) < 0.25);
        }
        return arrows;
    }

    @Test
    void airStrikeRainsArrowsThatExplodeWhereTheyLand() {
        List<class_1297> arrows = airStrike("fest:air_strike", 5, 231, 280);
        // With 500 arrows, both ends of the -5 to 4 range must actually occur, not merely bound
        // the positions.
        assertEquals(-5, arrows.stream().mapToDouble(class_1297::method_23317).min().getAsDouble());
        assertEquals(4, arrows.stream().mapToDouble(class_1297::method_23317).max().getAsDouble());
        // A floor at y 63 spanning ±40 lies under every arrow, and 100 ticks are given for all of
        // them to land and explode.
        run("fill -40 63 -40 40 63 40", "tick 100");
        assertEquals(500, world.explosions.size());
        // Each explosion has power 5, lies within the floor block's height of 63 to 64, and is
        // credited to the player.
        assertTrue(world.explosions.stream().allMatch(e -> e.power() == 5 && e.y() >= 63 && e.y() < 64 && e.source() == player));
    }

    @Test
    void airStrikePrecisionDropsEveryArrowOnThePlayer() {
        // Spread 0 pins every arrow to x 0 and z 0, and a velocity length of exactly 0 means the
        // arrows also start motionless.
        assertTrue(airStrike("fest:air_strike_precision", 0, 231, 280).stream().allMatch(a -> a.method_18798().length() == 0));
    }

    @Test
    void airStrikeWideSpreadsSeventyFiveAndHigher() {
        List<class_1297> arrows = airStrike("fest:air_strike_wide", 75, 156, 355);
        // These two checks tell the wide strike from the plain one: some arrow must leave ±5, and
        // some must fall outside 231 to 280.
        assertTrue(arrows.stream().anyMatch(a -> Math.abs(a.method_23317()) > 5));
        assertTrue(arrows.stream().anyMatch(a -> a.method_23318() < 231 || a.method_23318() > 280));
    }

    @Test
    void icbmDropsAChaosArrowThatScattersFiftyExplosions() {
        // The eye ray along +x hits block 30 65 0 at x 30, so the arrow appears at x 30 and z 0,
        // at a height of 350.
        run("block 30 65 0", "use fest:icbm");
        ExplosiveArrow arrow = (ExplosiveArrow) spawned(class_1299.field_6122).get(0);
        // Exactly two entities are spawned, a field_6112 first and then the arrow.
        assertEquals(List.of(class_1299.field_6112, class_1299.field_6122), world.spawned.stream().map(class_1297::method_5864).toList());
        assertTrue(arrow.chaos);
        assertAt(30, 350, 0, arrow);
        assertAt(0, -100, 0, arrow.method_18798());
        run("tick 5");
        assertEquals(50, world.explosions.size());
        // the scatter box is taken around the landing point's block
        int landed = (int) Math.floor(arrow.method_23318());
        assertEquals(65, landed);
        for (class_1927 e : world.explosions) {
            assertTrue(Math.abs(e.x() - 30) <= 25 && Math.abs(e.y() - landed) <= 25 && Math.abs(e.z()) <= 25 && e.power() < 50);
        }
    }

    @Test
    void icbmLookingAtNoBlockDoesNothing() {
        // Block 0 64 -3 is off the +x look line, so nothing is hit and not even the field_6112
        // entity is spawned.
        run("block 0 64 -3", "use fest:icbm");
        assertTrue(world.spawned.isEmpty());
    }

    @Test
    void chaosArrowOnAnEntityScattersAroundTheEntityInsteadOfOneExplosion() {
        // The mob stands on top of block 30 65 0, its box reaching from y 66 to 67.8, so the
        // falling arrow meets it before the block.
        class_1297 mob = mob(30, 66, 0);
        run("block 30 65 0", "use fest:icbm", "tick 5");
        assertEquals(50, world.explosions.size());
        // Every explosion lies within 25 of the mob's y of 66, and the mob itself is removed.
        assertTrue(world.explosions.stream().allMatch(e -> Math.abs(e.y() - 66) <= 25));
        assertTrue(mob.removed);
    }

    @Test
    void j50WhileOnFiresAnExplosiveArrowEveryTick() {
        class_1657 other = otherPlayer(ModItems.J50);
        // The hold puts a fresh J50 in the player's hand and six ticks age it; only the use after
        // them switches it on, with an action-bar message.
        run("hold fest:j50", "tick 6", "use fest:j50", "tick 2");
        assertEquals(List.of(new class_1657.Message("message.fest.j50.on true", true)), player.messages);
        List<class_1297> arrows = spawned(class_1299.field_6122);
        assertEquals(2, arrows.size());
        assertInstanceOf(ExplosiveArrow.class, arrows.get(1));
        // Two ticks gave two arrows; the later one is at x 4 and height 65.6, moving 4 along +x.
        assertAt(4, 65.6, 0, arrows.get(1));
        assertAt(4, 0, 0, arrows.get(1).method_18798());
        // the other player's stack is still off
        ModItems.J50.method_7888(other.mainHand, world, other, 0, true);
        // Ticking the other player's stack adds no arrow, so its J50 is still off.
        assertEquals(2, spawned(class_1299.field_6122).size());
    }

    @Test
    void j50TogglesOnlyAfterMoreThanFiveTicksOfTheUsedStack() {
        class_1657 other = otherPlayer(ModItems.J50);
        for (int i = 0; i < 6; i++) {
            // Six ticks of the other player's stack, which must not count towards the local
            // player's stack.
            ModItems.J50.method_7888(other.mainHand, world, other, 0, true);
        }
        // the other player's ticks do not count for this stack
        run("use fest:j50", "tick 6", "use fest:j50", "tick 5", "use fest:j50", "tick 1", "use fest:j50");
        // The first use is ignored on a stack with no ticks; after 6 ticks the second use turns it
        // on; after 5 more ticks the third use is ignored; one more tick makes 6, and the fourth
        // use turns it off.
        assertEquals(List.of("message.fest.j50.on true", "message.fest.j50.on false"),
                player.messages.stream().map(class_1657.Message::text).toList());
    }

    @Test
    void jujuShootsAStraightPlainArrowThatHitsWhatItMeets() {
        class_1297 mob = mob(9, 64, 0);
        run("use fest:juju");
        // Index 1, because the mob was spawned at index 0.
        class_1297 arrow = world.spawned.get(1);
        assertFalse(arrow instanceof ExplosiveArrow);
        assertInstanceOf(class_1667.class, arrow);
        assertAt(0, 65.6, 0, arrow);
        assertAt(4, 0, 0, arrow.method_18798());
        // By the third tick the arrow has reached the mob at x 9, leaving it 12 health, and the
        // arrow is removed without any explosion.
        run("tick 3");
        assertEquals(20 - 2 * 4, mob.health);
        assertTrue(arrow.removed);
        assertTrue(world.explosions.isEmpty());
        // an anvil asks whether another stack repairs the sword
        assertFalse(ModItems.JUJU.method_7878(new class_1799(ModItems.JUJU), new class_1799(ModItems.A)));
    }

    @Test
    void jujuBrokenExplodesTenOnAnEntityAndFiveOnABlock() {
        // Fired from 0 64 0 along +x, the arrow meets the mob at 5 64 0 first, so the explosion is
        // power 10 at the mob's position.
        mob(5, 64, 0);
        run("use fest:juju_broken", "tick 2");
        assertEquals(List.of(new class_1927(player, 5, 64, 0, 10f, BREAK)), world.explosions);
        newWorld();
        // With only a block in the way, the explosion is power 5 at the hit point's height of
        // 65.6.
        run("block 5 65 0", "use fest:juju_broken", "tick 2");
        assertEquals(List.of(new class_1927(player, 5, 65.6, 0, 5f, BREAK)), world.explosions);
        // the player who fired is the source, not the local one
        newWorld();
        class_1657 other = otherPlayer(ModItems.JUJU_BROKEN);
        // The item is used directly for the other player rather than through run, so the local
        // player's hand is left untouched.
        ModItems.JUJU_BROKEN.method_7836(world, other, class_1268.MAIN_HAND);
        run("block 5 65 50", "tick 2");
        assertEquals(List.of(new class_1927(other, 5, 65.6, 50, 5f, BREAK)), world.explosions);
    }

    @Test
    void areaAttacksSpareDroppedItems() {
        // Each case runs in a fresh world with B switched on, followed by an AOTD use, an E use,
        // or one tick of B.
        for (String use : List.of("use fest:aotd", "use fest:e", "tick 1")) {
            newWorld();
            run("drop 3 64 0", "use fest:b", use);
            // Index 0 is the dropped item, at 3 64 0, where the mob tests take 400 damage, yet its
            // health stays at 20.
            assertEquals(20, world.spawned.get(0).health, use);
        }
    }

    @Test
    void yeyeKeepsItsOwnValuesWhateverItsSettings() {
        // Placed by id, so the registered yeye block is used rather than Game's plain one.
        run("block 1 64 1 fest:yeye");
        class_2680 state = world.method_8320(new class_2338(1, 64, 1));
        // Hardness, blast resistance, slipperiness and velocity multiplier, in that order.
        assertEquals(List.of(0.5f, 1200f, 4f, 5f), List.of(state.block().method_36555(), state.block().method_9520(),
                state.block().method_9499(), state.block().method_23349()));
    }

    @Test
    void landmineSteppedOnExplodesAndBreaks() {
        // The step command calls the block's stepped-on hook with the player at 9 63 9.
        run("block 9 63 9 fest:landmine", "step 9 63 9");
        // The explosion has no source entity and power 20 at the block's corner, and the landmine
        // block is gone afterwards.
        assertEquals(List.of(new class_1927(null, 9, 63, 9, 20f, BREAK)), world.explosions);
        assertTrue(world.blocks.isEmpty());
    }
}
