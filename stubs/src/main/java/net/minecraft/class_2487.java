// Stand-in for Minecraft's NbtCompound (not shipped): named tags.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> tags = new LinkedHashMap<>();

    public byte getType() { return COMPOUND; }

    public class_2487 copy() {
        class_2487 copy = new class_2487();
        tags.forEach((key, tag) -> copy.tags.put(key, tag.copy()));
        return copy;
    }

    public class_2520 method_10566(String key, class_2520 tag) { return tags.put(key, tag); }

    public class_2520 method_10580(String key) { return tags.get(key); }

    public boolean method_10573(String key, int type) {
        class_2520 tag = tags.get(key);
        return tag != null && tag.getType() == type;
    }

    /** The list under key when all its elements have the type, else a new empty list. */
    public class_2499 method_10554(String key, int type) {
        return tags.get(key) instanceof class_2499 list && list.stream().allMatch(tag -> tag.getType() == type) ? list : new class_2499();
    }
}
