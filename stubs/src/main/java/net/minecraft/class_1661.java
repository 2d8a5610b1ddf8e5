// Stand-in for Minecraft's PlayerInventory (not shipped): 36 slots.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1799[] main = new class_1799[36];

    public class_1661() { Arrays.fill(main, class_1799.field_8037); }

    /** Moves the stack into the first free slot, leaving it empty; false when no slot is free. */
    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < main.length; i++) {
            if (main[i].method_7960()) {
                main[i] = stack.method_7972();
                stack.setCount(0);
                return true;
            }
        }
        return false;
    }
}
