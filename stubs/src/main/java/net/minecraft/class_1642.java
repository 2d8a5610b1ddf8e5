// Stand-in for Minecraft's ZombieEntity (not shipped).
package net.minecraft;

public class class_1642 extends class_1309 {
    private boolean baby;

    public class_1642(class_1299<? extends class_1642> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Only a flag here, unlike Minecraft, which also adjusts a baby zombie's speed.
     */
    public void method_7217(boolean baby) { this.baby = baby; }

    public boolean isBaby() { return baby; }

    @Override
    public String toString() { return (baby ? "baby " : "") + super.toString(); }
}
