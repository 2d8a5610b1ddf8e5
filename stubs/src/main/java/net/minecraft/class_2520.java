// Stand-in for Minecraft's NbtElement (not shipped): a tag with its type id.
package net.minecraft;

public interface class_2520 {
    byte INT = 3, STRING = 8, LIST = 9, COMPOUND = 10;

    byte getType();

    class_2520 copy();

    /** An int or string tag; it never changes, so it is its own copy. */
    record Value(byte type, Object value) implements class_2520 {
        public byte getType() { return type; }

        public class_2520 copy() { return this; }
    }
}
