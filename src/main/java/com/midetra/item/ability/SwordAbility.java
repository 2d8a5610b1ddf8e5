/*
 * Contract for a sword action: onUse performs it, getCooldownTicks and getDescription feed the
 * cooldown and the tooltip, and onAttack does nothing unless overridden.
 */
package com.midetra.item.ability;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public interface SwordAbility {
    void onUse(class_1657 player, class_1937 world, class_1799 stack);

    default void onAttack(class_1657 attacker, class_1297 target, class_1799 stack) {}

    int getCooldownTicks();

    class_2561 getDescription();
}
