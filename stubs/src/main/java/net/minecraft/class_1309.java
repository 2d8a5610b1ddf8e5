// Stand-in for Minecraft's LivingEntity (not shipped): health and the stacks in hand.
package net.minecraft;

public class class_1309 extends class_1297 {
    private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
    private float health = method_6063();

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public float method_6063() { return 20.0f; }

    public float getHealth() { return health; }

    /** Lowers health; at 0 the entity is dead and leaves its world. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (!method_5805()) return false;
        health = Math.max(0, health - amount);
        if (health == 0) method_31472();
        return true;
    }

    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }

    public class_1799 method_6047() { return method_5998(class_1268.MAIN_HAND); }

    public void setStackInHand(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }

    @Override
    public String toString() { return super.toString() + ", health " + health; }
}
