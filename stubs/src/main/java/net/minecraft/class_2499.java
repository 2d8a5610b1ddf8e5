// Stand-in for Minecraft's NbtList (not shipped).
package net.minecraft;

import java.util.ArrayList;

public class class_2499 extends ArrayList<class_2520> implements class_2520 {
    public byte getType() { return LIST; }

    public class_2499 copy() {
        class_2499 copy = new class_2499();
        forEach(tag -> copy.add(tag.copy()));
        return copy;
    }

    /** The compound at index, or a new empty one where there is none. */
    public class_2487 method_10602(int index) {
        return index >= 0 && index < size() && get(index) instanceof class_2487 compound ? compound : new class_2487();
    }

    public class_2520 method_10536(int index) { return remove(index); }
}
