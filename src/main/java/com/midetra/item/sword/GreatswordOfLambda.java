/*
 * Greatsword built directly on class_1829 with 7 and -3.2f, where BaseSword passes 3 and -2.4f.
 * Its method_7836 repeats BaseSword's use-and-cooldown logic against one static MassInvokeAbility.
 * On use, that ability spawns count class_1642 entities evenly spaced on a circle of radius 3.0
 * around the player and hands each to LambdaMinionManager for 160 ticks. The item then gets a
 * 400-tick cooldown. Since it is not a BaseSword, MideTraClient's particle check does not match
 * it.
 */
package com.midetra.item.sword;

import com.midetra.entity.LambdaMinionManager;
import com.midetra.item.ability.SwordAbility;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class GreatswordOfLambda extends class_1829 {
    /**
     * One instance is shared by every GreatswordOfLambda. MassInvokeAbility has no fields, so
     * sharing it carries no per-item state.
     */
    private static final SwordAbility ABILITY = new MassInvokeAbility();

    public GreatswordOfLambda(class_1792.class_1793 settings) {
        super(class_1834.field_22033, settings.method_57348(
            class_1829.method_57394(class_1834.field_22033, 7, -3.2f)));
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // This mirrors BaseSword.method_7836 line for line, so changes to that cooldown rule must
        // be repeated here.
        if (!world.field_9236 && !user.method_7357().method_7904(this)) {
            ABILITY.onUse(user, world, stack);
            user.method_7357().method_7906(this, ABILITY.getCooldownTicks());
            return class_1271.method_22427(stack);
        }
        return class_1271.method_22430(stack);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43470("⚔ Two-Handed Greatsword").method_27692(class_124.field_1061));
        tooltip.add(ABILITY.getDescription().method_27661().method_27692(class_124.field_1065));
        // 400 / 20 shows Cooldown: 20s.
        tooltip.add(class_2561.method_43470("Cooldown: " + (ABILITY.getCooldownTicks() / 20) + "s").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470("The cloud rains holy fire.").method_27695(class_124.field_1064, class_124.field_1056));
    }

    private static class MassInvokeAbility implements SwordAbility {
        @Override
        public void onUse(class_1657 player, class_1937 world, class_1799 stack) {
            if (!(world instanceof class_3218 serverWorld)) return;

            // Summon 3-5 minions in a ring around the player
            int count = 3 + world.field_9229.method_43048(3);
            world.method_8396(null, player.method_24515(),
                class_3417.field_14858, class_3419.field_15248, 1.2f, 0.7f);

            for (int i = 0; i < count; i++) {
                class_1642 minion = new class_1642(class_1299.field_6051, world);
                // The angle 2πi/count spreads the entities evenly. For count 4 the angles are 0,
                // 90, 180 and 270 degrees, which gives x/z offsets (3, 0), (0, 3), (-3, 0) and (0,
                // -3) from the player.
                double angle = (2 * Math.PI * i) / count;
                double ox = player.method_23317() + Math.cos(angle) * 3.0;
                double oz = player.method_23321() + Math.sin(angle) * 3.0;

                // Yaw is the same angle in degrees, so the entity at π/2 gets 90.0f; its y is the
                // player's own method_23318.
                minion.method_5808(ox, player.method_23318(), oz,
                    (float)(angle * 180.0 / Math.PI), 0);
                minion.method_7217(true);
                minion.method_5665(class_2561.method_43470("λ Holy Invocation").method_27692(class_124.field_1076));
                minion.method_5880(true);

                serverWorld.method_8649(minion);
                serverWorld.method_14199(
                    class_2398.field_22246,
                    ox, player.method_23318() + 0.5, oz,
                    15, 0.4, 0.6, 0.4, 0.02
                );

                // LambdaMinionManager removes it on the 160th server tick after this call, or
                // drops it earlier once method_5805 reports false.
                LambdaMinionManager.track(minion, 160); // 8 seconds
            }

            player.method_7353(class_2561.method_43470("§5⚔ Mass Invoke: " + count + " holy functions deployed!"), true);
        }

        @Override
        public int getCooldownTicks() { return 400; } // 20 seconds

        @Override
        public class_2561 getDescription() {
            return class_2561.method_43470("⚔ Mass Invoke — Summon 3-5 holy allies");
        }
    }
}
