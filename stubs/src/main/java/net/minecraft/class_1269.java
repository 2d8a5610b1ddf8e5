// Stand-in for Minecraft's ActionResult (not shipped).
package net.minecraft;

public enum class_1269 {
    SUCCESS, PASS, FAIL
}
