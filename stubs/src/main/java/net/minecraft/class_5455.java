// Stand-in for Minecraft's DynamicRegistryManager (not shipped): handed to ItemStack, which reads class_7923.
package net.minecraft;

public final class class_5455 {
}
