// Stand-in for Minecraft's SoundEvents (not shipped): the sounds the mod plays.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14858 = new class_3414("entity.evoker.cast_spell");
    public static final class_3414 field_14879 = new class_3414("entity.enderman.teleport");
    public static final class_3414 field_14956 = new class_3414("entity.lightning_bolt.impact");
}
