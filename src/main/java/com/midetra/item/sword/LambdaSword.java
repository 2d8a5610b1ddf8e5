/*
 * Concrete BaseSword: BaseSword.method_7836 runs its InvokeAbility and applies the 300-tick
 * cooldown. The ability spawns count class_1642 entities on a circle of radius 2.0 around the
 * player, registers each with LambdaMinionManager for 100 ticks and reports the count. BaseSword
 * builds the tooltip from getDescription and the lore string passed here. As a BaseSword, it is
 * also a held item that triggers MideTraClient's particles.
 */
package com.midetra.item.sword;

import com.midetra.entity.LambdaMinionManager;
import com.midetra.item.ability.SwordAbility;

import net.minecraft.class_124;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Ability: "Invoke" — summon 1-3 temporary zombie minions for 5 seconds.
 */
public class LambdaSword extends BaseSword {
    /**
     * A new InvokeAbility is created for each LambdaSword instance, and the lore string becomes
     * the last line of BaseSword's tooltip.
     */
    public LambdaSword(class_1792.class_1793 settings) {
        super(new InvokeAbility(),
            "Runs on demand. No servers required.",
            settings);
    }

    @Override
    protected class_2394 getAmbientParticle() { return class_2398.field_11208; }

    @Override
    public boolean method_7886(class_1799 stack) { return true; }

    private static class InvokeAbility implements SwordAbility {
        @Override
        public void onUse(class_1657 player, class_1937 world, class_1799 stack) {
            if (!(world instanceof class_3218 serverWorld)) return;

            int count = 1 + world.field_9229.method_43048(3); // 1-3 minions
            world.method_8396(null, player.method_24515(),
                class_3417.field_14858, class_3419.field_15248, 1.0f, 1.5f);

            for (int i = 0; i < count; i++) {
                class_1642 minion = new class_1642(class_1299.field_6051, world);
                // Same spacing as GreatswordOfLambda but with radius 2.0. For count 3, the angles
                // 0, 120 and 240 degrees put entities at about (2, 0), (-1, 1.73) and (-1, -1.73)
                // relative to the player.
                double angle = (2 * Math.PI * i) / count;
                double ox = player.method_23317() + Math.cos(angle) * 2.0;
                double oz = player.method_23321() + Math.sin(angle) * 2.0;

                minion.method_5808(ox, player.method_23318(), oz,
                    (float)(angle * 180.0 / Math.PI), 0);
                minion.method_7217(true);
                minion.method_5665(class_2561.method_43470("λ Invocation").method_27692(class_124.field_1065));
                minion.method_5880(true);

                serverWorld.method_8649(minion);
                serverWorld.method_14199(
                    class_2398.field_11240,
                    ox, player.method_23318() + 0.5, oz,
                    10, 0.3, 0.5, 0.3, 0.02
                );

                // Schedule removal after 5 seconds (100 ticks)
                LambdaMinionManager.track(minion, 100);
            }

            // The plural s is added only when count > 1, so 1 reads "1 function deployed!" and 2
            // reads "2 functions deployed!".
            player.method_7353(class_2561.method_43470("§6⚡ Lambda Invoke: " + count + " function" + (count > 1 ? "s" : "") + " deployed!"), true);
        }

        @Override
        public int getCooldownTicks() { return 300; } // 15 seconds

        @Override
        public class_2561 getDescription() {
            return class_2561.method_43470("⚡ Invoke — Summon 1-3 temporary allies");
        }
    }
}
