/*
 * Starts the mod directly and checks the registries it fills: every item under the fest namespace,
 * exactly two blocks, and each block's item wrapping the very block registered under its id.
 */
package net.jaldaro.fest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.minecraft.class_1747;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import org.junit.jupiter.api.Test;

class FestTest {
    @Test
    void onInitializeRegistersEveryItemAndBlockUnderFest() {
        new Fest().onInitialize();

        List<String> items = List.of("a", "b", "c", "d", "e", "aote", "aotd", "hyperion", "air_strike",
                "air_strike_precision", "air_strike_wide", "icbm", "j50", "juju", "juju_broken", "yeye", "landmine");
        // List equality compares order, so the item registry must hold exactly these 17 ids, in
        // this registration order, and nothing else.
        assertEquals(items.stream().map(name -> new class_2960("fest", name)).toList(), List.copyOf(class_2378.field_11142.entries.keySet()));
        for (String block : List.of("yeye", "landmine")) {
            class_2960 id = new class_2960("fest", block);
            assertSame(class_2378.field_11146.entries.get(id), ((class_1747) class_2378.field_11142.entries.get(id)).block);
        }
        assertEquals(2, class_2378.field_11146.entries.size());
    }
}
