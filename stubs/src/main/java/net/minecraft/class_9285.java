// Stand-in for Minecraft's AttributeModifiersComponent (not shipped): a sword's attack values.
package net.minecraft;

public record class_9285(class_1832 material, int attackDamage, float attackSpeed) {
}
