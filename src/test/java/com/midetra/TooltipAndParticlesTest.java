/*
 * Checks the parts of the four swords that players see. Each sword must give its exact tooltip
 * lines, and the S3 sword must list its stored objects after two uploads. Every sword must report
 * a glint. A stub client must show ambient particles at the player only every sixth tick, and only
 * while a Lambda sword is in the main hand.
 */
package com.midetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

/** Jobs 8 and 9: tooltips, glint and the client's ambient particles. */
class TooltipAndParticlesTest extends ModTest {
    private static List<String> tooltip(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        // Asks the item for its lines with an empty list and reads each appended line as a plain
        // string.
        stack.method_7909().method_7851(stack, class_1792.class_9635.DEFAULT, lines, class_1836.BASIC);
        return lines.stream().map(class_2561::getString).toList();
    }

    @Test
    void tooltipsDescribeEachSwordAndAllFourGlint() {
        assertEquals(List.of("⚡ Invoke — Summon 1-3 temporary allies", "Cooldown: 15s", "Runs on demand. No servers required."),
            tooltip(stack("midetra:sword_of_lambda")));
        assertEquals(List.of("⚔ Two-Handed Greatsword", "⚔ Mass Invoke — Summon 3-5 holy allies", "Cooldown: 20s", "The cloud rains holy fire."),
            tooltip(stack("midetra:greatsword_of_lambda")));
        assertEquals(List.of("⚡ Auto Scaling — Consecutive hits +10% dmg (max +50%)", "⚡ Spot Instance — 20% critical strike chance",
            "Choose your instance type wisely."), tooltip(stack("midetra:sword_of_ec2")));

        class_1799 s3 = hold("midetra:sword_of_s3");
        List<String> usage = List.of("☁ PutObject — Right-click to store nearby item", "☁ GetObject — Sneak+right-click to retrieve");
        String lore = "11 nines of durability.";
        List<String> expected = new ArrayList<>(usage);
        // With nothing stored, the bucket line reads 0/5 and no object lines follow it.
        expected.addAll(List.of("Bucket: 0/5 objects", lore));
        assertEquals(expected, tooltip(s3));
        for (int i = 0; i < 2; i++) {
            // Each stick is spawned at 1 64 1, near the player, and taken by use before the next
            // one spawns, so the bucket ends at two.
            world.method_8649(new class_1542(world, 1, 64, 1, stack("minecraft:stick")));
            use();
        }
        expected = new ArrayList<>(usage);
        // Stored objects appear as numbered lines between the count and the lore line.
        expected.addAll(List.of("Bucket: 2/5 objects", "  § 1", "  § 2", lore));
        assertEquals(expected, tooltip(s3));

        for (String id : List.of("sword_of_lambda", "greatsword_of_lambda", "sword_of_s3", "sword_of_ec2")) {
            class_1799 sword = stack("midetra:" + id);
            // All four must return true here, where the base item gives false.
            assertTrue(sword.method_7909().method_7886(sword), id);
        }
    }

    private static void tick(class_310 client, int ticks) {
        for (int i = 0; i < ticks; i++) client.tick();
    }

    @Test
    void aBaseSwordInTheMainHandGivesOneParticleEverySixthClientTick() {
        class_310 client = new class_310();
        client.field_1724.method_5808(3.5, 70, -2.5, 0, 0);
        client.field_1724.setStackInHand(class_1268.MAIN_HAND, stack("midetra:sword_of_lambda"));
        for (int tick = 1; tick <= 12; tick++) {
            client.tick();
            // Integer division gives the expected count: ticks 1 to 5 give 0, ticks 6 to 11 give
            // 1, and tick 12 gives 2.
            assertEquals(tick / 6, client.world.particles.size());
        }
        for (class_1937.Particle particle : client.world.particles) {
            assertEquals(class_2398.field_11208, particle.effect());
            // Every particle must lie within 0.25 blocks of the client player at 3.5, -2.5 on x
            // and on z.
            assertTrue(Math.abs(particle.x() - 3.5) <= 0.25 && Math.abs(particle.z() + 2.5) <= 0.25, particle.toString());
        }

        // The list is cleared so the checks below cover the S3 sword, an empty hand and a null
        // client player, 12 ticks each; none may add a particle or throw.
        client.world.particles.clear();
        client.field_1724.setStackInHand(class_1268.MAIN_HAND, stack("midetra:sword_of_s3"));
        tick(client, 12);
        client.field_1724.setStackInHand(class_1268.MAIN_HAND, class_1799.field_8037);
        tick(client, 12);
        client.field_1724 = null;
        tick(client, 12);
        assertTrue(client.world.particles.isEmpty());
    }
}
