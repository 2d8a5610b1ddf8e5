// Stand-in for Minecraft's ServerWorld (not shipped).
package net.minecraft;

public class class_3218 extends class_1937 {
    private final class_8109 damageSources = new class_8109();

    public class_3218() { super(false); }

    /**
     * Only records; Minecraft sends it to players.
     */
    public void method_14199(class_2394 effect, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particle(effect, x, y, z, count));
    }

    public class_8109 method_48963() { return damageSources; }
}
