// Stand-in for Minecraft's ParticleEffect (not shipped): a named particle.
package net.minecraft;

public record class_2394(String name) {
}
