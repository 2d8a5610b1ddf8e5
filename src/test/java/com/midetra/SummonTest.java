/*
 * Drives the use action of the two Lambda swords and checks the baby zombies it spawns. Each test
 * checks the range of the count, the custom name, the ring radius around the player at height 64,
 * and the cooldown in ticks. A minion must be discarded with a particle burst at its spot when its
 * lifetime ends. A use in a client world must pass without effect.
 */
package com.midetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1642;
import net.minecraft.class_1937;
import net.minecraft.class_2398;

import org.junit.jupiter.api.Test;

/** Jobs 2, 3 and 4: Invoke, Mass Invoke and the minions' expiry. */
class SummonTest extends ModTest {
    private void assertRing(List<class_1642> minions, String name, double radius) {
        for (class_1642 minion : minions) {
            assertTrue(minion.isBaby());
            assertEquals(name, minion.getCustomName().getString());
            assertTrue(minion.isCustomNameVisible());
            // The radius is measured on the horizontal plane from the player's 0.5, 0.5 column, so
            // every minion must sit on that circle.
            assertEquals(radius, Math.hypot(minion.method_23317() - 0.5, minion.method_23321() - 0.5), 1e-9);
            assertEquals(64, minion.method_23318());
        }
    }

    private List<class_1937.Particle> smoke() {
        // Keeps only particles of the burst effect, so other particles in the world do not affect
        // the comparison.
        return world.particles.stream().filter(p -> p.effect() == class_2398.field_11251).toList();
    }

    /**
     * Builds the bursts the expiry should leave, one per minion in list order: at the minion's x,
     * y + 0.5 and z, with a count of 15, compared with equals.
     */
    private List<class_1937.Particle> burstsWhere(List<class_1642> minions) {
        return minions.stream().map(m -> new class_1937.Particle(class_2398.field_11251,
            m.method_23317(), m.method_23318() + 0.5, m.method_23321(), 15)).toList();
    }

    @Test
    void invokeSummonsOneToThreeNamedBabiesOnARingOfTwoThenCoolsDownFor300Ticks() {
        hold("midetra:sword_of_lambda");
        Set<Integer> counts = new HashSet<>();
        // The count is random, so the loop runs until counts 1, 2 and 3 have all been seen, capped
        // at 40 uses.
        for (int i = 0; i < 40 && counts.size() < 3; i++) {
            assertEquals(class_1269.SUCCESS, use().result());
            int n = minions().size();
            assertTrue(n >= 1 && n <= 3);
            assertRing(minions(), "λ Invocation", 2.0);
            assertEquals("§6⚡ Lambda Invoke: " + n + (n == 1 ? " function" : " functions") + " deployed!", lastMessage());
            counts.add(n);
            tick(299);
            // After 299 ticks the cooldown still holds and use passes, while the 100-tick minions
            // are already gone.
            assertEquals(class_1269.PASS, use().result());
            assertTrue(minions().isEmpty());
            // One more tick ends the 300-tick cooldown, so the next round's use succeeds.
            tick(1);
        }
        assertEquals(Set.of(1, 2, 3), counts);
    }

    @Test
    void invokeOnAClientWorldPassesWithoutSpawningOrCooldown() {
        hold("midetra:sword_of_lambda");
        // A world built with true acts as a client world, so use must pass, spawn nothing and
        // start no cooldown; the server-side use after it still succeeds.
        class_1937 clientWorld = new class_1937(true);
        assertEquals(class_1269.PASS, player.method_6047().method_7909().method_7836(clientWorld, player, class_1268.MAIN_HAND).result());
        assertTrue(clientWorld.entities.isEmpty() && minions().isEmpty());
        assertEquals(class_1269.SUCCESS, use().result());
    }

    @Test
    void invokeMinionsAreDiscardedWithABurstAfter100Ticks() {
        hold("midetra:sword_of_lambda");
        use();
        List<class_1642> minions = minions();
        tick(99);
        // At tick 99 the same minions are all still present and no burst has appeared.
        assertEquals(minions, minions());
        assertTrue(smoke().isEmpty());
        tick(1);
        assertTrue(minions().isEmpty());
        assertTrue(minions.stream().allMatch(class_1642::method_31481));
        // Tick 100 discards every minion and leaves exactly one burst per minion, at each one's
        // spot.
        assertEquals(burstsWhere(minions), smoke());
    }

    @Test
    void massInvokeSummonsThreeToFiveOnARingOfThreeThatLast160TicksAndCoolsDownFor400() {
        hold("midetra:greatsword_of_lambda");
        assertEquals(class_1269.SUCCESS, use().result());
        List<class_1642> minions = minions();
        int n = minions.size();
        assertTrue(n >= 3 && n <= 5);
        assertRing(minions, "λ Holy Invocation", 3.0);
        assertEquals("§5⚔ Mass Invoke: " + n + " holy functions deployed!", lastMessage());

        // one killed before its time is dropped from the count-down without a burst
        minions.get(0).method_5643(new class_1282("test", null), 100);
        tick(159);
        // Counting from the summon, at tick 159 only the killed minion is missing.
        assertEquals(minions.subList(1, n), minions());
        tick(1);
        assertTrue(minions().isEmpty());
        // At tick 160 the rest expire with bursts, and the killed one gets none.
        assertEquals(burstsWhere(minions.subList(1, n)), smoke());

        tick(239);
        // The 400-tick cooldown began at the use: 160 + 239 = 399 ticks still blocks it, and the
        // 400th tick frees it.
        assertEquals(class_1269.PASS, use().result());
        tick(1);
        assertEquals(class_1269.SUCCESS, use().result());
    }
}
