// Stand-in for Minecraft's BlockPos (not shipped): a block cell.
package net.minecraft;

public record class_2338(int x, int y, int z) {
}
