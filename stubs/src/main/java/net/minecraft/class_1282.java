// Stand-in for Minecraft's DamageSource (not shipped).
package net.minecraft;

public record class_1282(String name, class_1297 attacker) {
}
