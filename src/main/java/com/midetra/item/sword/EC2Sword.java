/*
 * Sword built directly on class_1829 with no SwordAbility, so MideTraClient's BaseSword check does
 * not match it. On each hit by a class_1657 on a world whose field_9236 is false, it first updates
 * per-player state in a static map keyed by method_5667. It then deals a stack-scaled bonus, rolls
 * a separate extra hit of 4.0, spawns particles and sends a status message. Both branches finish
 * with super.method_7873.
 */
package com.midetra.item.sword;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_1836;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class EC2Sword extends class_1829 {
    private static final int MAX_STACKS = 5;
    private static final long STACK_TIMEOUT_TICKS = 80; // 4 seconds without hitting

    /**
     * Shared by every EC2Sword and keyed only by player, so one player's stacks carry over between
     * two such swords. An entry is added on that player's first hit and stays in the map
     * afterwards.
     */
    private static final Map<UUID, StackData> playerStacks = new HashMap<>();

    public EC2Sword(class_1792.class_1793 settings) {
        super(class_1834.field_22033, settings.method_57348(
            class_1829.method_57394(class_1834.field_22033, 3, -2.4f)));
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        if (attacker instanceof class_1657 player && !attacker.method_37908().field_9236) {
            class_3218 world = (class_3218) attacker.method_37908();
            long currentTick = world.method_8510();
            UUID playerId = player.method_5667();

            // Get or create stack data
            StackData data = playerStacks.computeIfAbsent(playerId, k -> new StackData());

            // Check if stacks expired
            if (currentTick - data.lastHitTick > STACK_TIMEOUT_TICKS) {
                // Example: a last hit at tick 1000 and a next hit at 1081 gives a gap of 81 > 80,
                // so stacks reset. A next hit at 1080 gives exactly 80, and stacks survive. A
                // fresh StackData has lastHitTick 0, so on a late tick its first hit also lands
                // here while stacks is already 0.
                data.stacks = 0;
            }

            // Add stack
            data.lastHitTick = currentTick;
            // The timestamp is refreshed before the cap check, so hits at 5 stacks keep the stacks
            // alive without raising them.
            if (data.stacks < MAX_STACKS) {
                data.stacks++;
            }

            // Apply damage bonus: +10% per stack
            float bonus = data.stacks * 0.1f;
            // The bonus scales the attack damage of the sword's tool material. For example, 4.0
            // at 3 stacks gives 1.2. The bonus is zero unless target.method_6063() is positive.
            float bonusDamage = target.method_6063() > 0 ? method_8022().method_8028() * bonus : 0;
            if (bonusDamage > 0) {
                // The bonus is dealt as its own method_5643 call with a source from
                // method_48802(player), before super.method_7873 runs.
                target.method_5643(world.method_48963().method_48802(player), bonusDamage);
            }

            // Spot Instance — crit chance: 20%
            boolean isSpotCrit = world.field_9229.method_43057() < 0.2f;
            // The roll compares method_43057 with 0.2f, matching the 20% in the tooltip, and does
            // not depend on stacks or on whether bonus damage was dealt.
            if (isSpotCrit) {
                float critDamage = 4.0f;
                target.method_5643(world.method_48963().method_48802(player), critDamage);
                world.method_14199(
                    class_2398.field_29644,
                    target.method_23317(), target.method_23318() + 1.0, target.method_23321(),
                    20, 0.5, 0.8, 0.5, 0.1
                );
                world.method_8396(null, target.method_24515(),
                    class_3417.field_14956,
                    class_3419.field_15248, 0.4f, 1.8f);
            }

            // Particles for stacks
            world.method_14199(
                class_2398.field_22246,
                target.method_23317(), target.method_23318() + 1.0, target.method_23321(),
                2 + data.stacks * 3, 0.3, 0.5, 0.3, 0.02
            );

            // Action bar feedback
            int pct = (int)(bonus * 100);
            // pct is the bonus as a whole percent; 3 stacks give 30, so the text reads 3/5 (+30%).
            String msg = "§b⚡ Auto Scaling: " + data.stacks + "/" + MAX_STACKS + " (+" + pct + "%)";
            if (isSpotCrit) msg += " §e⚡ SPOT CRIT!";
            player.method_7353(class_2561.method_43470(msg), true);

            return super.method_7873(stack, target, attacker);
        }
        return super.method_7873(stack, target, attacker);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // These lines are fixed text and do not read MAX_STACKS or the 0.1f factor: 5 stacks × 10%
        // gives the stated +50%, so changing either constant needs matching edits here.
        tooltip.add(class_2561.method_43470("⚡ Auto Scaling — Consecutive hits +10% dmg (max +50%)")
            .method_27692(class_124.field_1078));
        tooltip.add(class_2561.method_43470("⚡ Spot Instance — 20% critical strike chance")
            .method_27692(class_124.field_1054));
        tooltip.add(class_2561.method_43470("Choose your instance type wisely.")
            .method_27695(class_124.field_1064, class_124.field_1056));
    }

    private static class StackData {
        int stacks = 0;
        long lastHitTick = 0;
    }
}
