// Stand-in for Minecraft's SoundCategory (not shipped).
package net.minecraft;

public enum class_3419 {
    field_15248
}
