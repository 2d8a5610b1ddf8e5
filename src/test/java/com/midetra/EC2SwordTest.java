/*
 * Checks the hit effect of sword_of_ec2 by calling the item's post-hit method directly against
 * stub zombies. The Auto Scaling message must count hits up to five stacks for each attacker and
 * restart after a gap of more than 80 ticks. The zombie's lost health must equal ten percent of
 * 4.0 per stack, plus 4 on a Spot Crit.
 */
package com.midetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.junit.jupiter.api.Test;

/** Job 7: Auto Scaling and Spot Instance. */
class EC2SwordTest extends ModTest {
    private final class_1799 sword = stack("midetra:sword_of_ec2");

    private String hit(class_1657 attacker, class_1642 target) {
        sword.method_7909().method_7873(sword, target, attacker);
        // The hit's outcome is read from the attacker's last chat message, so this throws if the
        // sword sent none.
        return attacker.messages.get(attacker.messages.size() - 1).getString();
    }

    private class_1642 zombie() {
        class_1642 zombie = new class_1642(class_1299.field_6051, world);
        world.method_8649(zombie);
        return zombie;
    }

    private void assertStacks(int stacks, String message) {
        assertTrue(message.startsWith("§b⚡ Auto Scaling: " + stacks + "/5 (+" + stacks * 10 + "%)"), message);
    }

    @Test
    void stacksRiseToFiveAndRestartAfterAGapOfMoreThan80TicksForEachPlayer() {
        class_1642 target = zombie();
        // Six hits in a row: hits 1 to 5 give stacks 1 to 5, and the sixth stays capped, since
        // Math.min(6, 5) is 5.
        for (int i = 1; i <= 6; i++) assertStacks(Math.min(i, 5), hit(player, target));
        tick(80);
        assertStacks(5, hit(player, target));
        // A gap of exactly 80 ticks kept the fifth stack above, while 81 is past the limit and
        // must restart at 1.
        tick(81);
        assertStacks(1, hit(player, target));

        class_1657 other = new class_1657(world);
        world.method_8649(other);
        // The new player starts its own count at 1 while the first player's streak goes on to 2,
        // so stacks are kept per attacker.
        assertStacks(1, hit(other, target));
        assertStacks(2, hit(player, target));
    }

    @Test
    void bonusIsTenPercentOfTheAttackDamageAStackAndSpotCritAddsFour() {
        boolean crit = false, plain = false;
        // Spot Crit is random, so the loop runs until both a crit and a plain hit have been seen,
        // capped at 200 hits.
        for (int i = 1; i <= 200 && !(crit && plain); i++) {
            class_1642 target = zombie();
            String message = hit(player, target);
            boolean spot = message.endsWith(" §e⚡ SPOT CRIT!");
            // Each target is a fresh zombie at 20 health, so at i = 3 a plain hit expects a loss
            // of 3 × 0.1 × 4.0 = 1.2, leaving 18.8; a crit takes 4 more.
            float loss = Math.min(i, 5) * 0.1f * 4.0f + (spot ? 4 : 0);
            assertEquals(20 - loss, target.getHealth(), 1e-4, message);
            crit |= spot;
            plain |= !spot;
        }
        assertTrue(crit && plain);
    }
}
