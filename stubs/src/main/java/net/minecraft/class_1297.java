// Stand-in for Minecraft's Entity (not shipped): position, name, removal and sneaking.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    private final class_5819 random = new class_5819();
    private double x, y, z;
    private boolean removed, sneaking, customNameVisible;
    private class_2561 customName;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1937 method_37908() { return world; }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /**
     * Yaw and pitch are ignored in this stub, unlike Minecraft, which also sets the entity's
     * rotation.
     */
    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public boolean method_5805() { return !removed; }

    public void method_31472() {
        removed = true;
        world.entities.remove(this);
    }

    public boolean method_31481() { return removed; }

    public void method_5665(class_2561 name) { customName = name; }

    public class_2561 getCustomName() { return customName; }

    public void method_5880(boolean visible) { customNameVisible = visible; }

    public boolean isCustomNameVisible() { return customNameVisible; }

    public UUID method_5667() { return uuid; }

    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public class_5819 method_59922() { return random; }

    public boolean method_5715() { return sneaking; }

    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }

    /** Only living entities take damage. */
    public boolean method_5643(class_1282 source, float amount) { return false; }

    @Override
    public String toString() {
        String name = customName == null ? "" : " \"" + customName.getString() + "\"";
        return String.format("%s%s at %.1f %.1f %.1f", type.name(), name, x, y, z);
    }
}
