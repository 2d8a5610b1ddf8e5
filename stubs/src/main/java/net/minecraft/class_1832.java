// Stand-in for Minecraft's ToolMaterial (not shipped).
package net.minecraft;

public interface class_1832 {
    float method_8028();
}
