// Stand-in for Minecraft's ComponentType (not shipped).
package net.minecraft;

public record class_9331<T>(String id) {
}
