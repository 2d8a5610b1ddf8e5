// Stand-in for Minecraft's Item (not shipped): the defaults the mod's swords override.
package net.minecraft;

import java.util.List;

public class class_1792 {
    /**
     * The settings are dropped here, unlike Minecraft, where they give the item its stack size and
     * components.
     */
    public class_1792(class_1793 settings) {
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    public boolean method_7886(class_1799 stack) { return false; }

    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { return true; }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    @Override
    public String toString() { return String.valueOf(class_7923.field_41178.getId(this)); }

    /** Item settings; the host reads none of them. */
    public static class class_1793 {
        public class_1793 method_57348(class_9285 attributeModifiers) { return this; }
    }

    public static final class class_9635 {
        public static final class_9635 DEFAULT = new class_9635();
    }
}
