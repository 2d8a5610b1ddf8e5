// Stand-in for Minecraft's TooltipType (not shipped).
package net.minecraft;

public enum class_1836 {
    BASIC
}
