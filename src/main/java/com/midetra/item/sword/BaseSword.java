/*
 * Abstract sword whose right-click runs a SwordAbility supplied by the subclass. Its tooltip shows
 * that ability's description, the cooldown in whole seconds and a lore line. method_7836 calls
 * onUse only when world.field_9236 is false and method_7357 holds no cooldown for this item, then
 * starts a cooldown of getCooldownTicks. Every other case returns method_22430 with the stack.
 */
package com.midetra.item.sword;

import com.midetra.item.ability.SwordAbility;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2394;
import net.minecraft.class_2561;

public abstract class BaseSword extends class_1829 {
    private final SwordAbility ability;
    private final String lore;

    protected BaseSword(SwordAbility ability, String lore, class_1792.class_1793 settings) {
        super(class_1834.field_22033, settings.method_57348(
            class_1829.method_57394(class_1834.field_22033, 3, -2.4f)));
        this.ability = ability;
        this.lore = lore;
    }

    protected class_2394 getAmbientParticle() { return null; }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // The cooldown is set only on the branch that ran onUse, so a blocked click neither runs
        // the ability nor extends the cooldown.
        if (!world.field_9236 && !user.method_7357().method_7904(this)) {
            ability.onUse(user, world, stack);
            user.method_7357().method_7906(this, ability.getCooldownTicks());
            return class_1271.method_22427(stack);
        }
        return class_1271.method_22430(stack);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(ability.getDescription().method_27661().method_27692(class_124.field_1065));
        // Integer division truncates: 300 ticks shows 15s, 30 shows 1s and 10 would show 0s.
        tooltip.add(class_2561.method_43470("Cooldown: " + (ability.getCooldownTicks() / 20) + "s").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470(lore).method_27695(class_124.field_1064, class_124.field_1056));
    }

    public SwordAbility getAbility() { return ability; }
}
