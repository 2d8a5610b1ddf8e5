// Stand-in for Minecraft's ParticleTypes (not shipped): the particles the mod uses.
package net.minecraft;

/**
 * Plain named records here; Minecraft's are registered particle types.
 */
public final class class_2398 {
    public static final class_2394 field_11208 = new class_2394("enchanted_hit");
    public static final class_2394 field_11214 = new class_2394("portal");
    public static final class_2394 field_11240 = new class_2394("flame");
    public static final class_2394 field_11251 = new class_2394("smoke");
    public static final class_2394 field_22246 = new class_2394("soul_fire_flame");
    public static final class_2394 field_23190 = new class_2394("reverse_portal");
    public static final class_2394 field_29644 = new class_2394("electric_spark");
}
