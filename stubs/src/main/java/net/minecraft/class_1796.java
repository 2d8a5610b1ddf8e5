// Stand-in for Minecraft's ItemCooldownManager (not shipped): cooldowns in ticks of the owner's world.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    private final Map<class_1792, Long> ends = new HashMap<>();
    private final class_1297 owner;

    public class_1796(class_1297 owner) { this.owner = owner; }

    public boolean method_7904(class_1792 item) {
        return ends.getOrDefault(item, Long.MIN_VALUE) > owner.method_37908().method_8510();
    }

    public void method_7906(class_1792 item, int ticks) {
        ends.put(item, owner.method_37908().method_8510() + ticks);
    }
}
