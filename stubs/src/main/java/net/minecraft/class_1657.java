// Stand-in for Minecraft's PlayerEntity (not shipped): cooldowns, inventory and received messages.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    /** Messages sent to the player, kept for the host to show. */
    public final List<class_2561> messages = new ArrayList<>();
    private final class_1796 cooldowns = new class_1796(this);
    private final class_1661 inventory = new class_1661();

    public class_1657(class_1937 world) {
        super(class_1299.PLAYER, world);
    }

    public class_1796 method_7357() { return cooldowns; }

    public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }

    public class_1661 method_31548() { return inventory; }

    /** Spawns the stack as an item entity at the player. */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 entity = new class_1542(method_37908(), method_23317(), method_23318(), method_23321(), stack);
        method_37908().method_8649(entity);
        return entity;
    }
}
