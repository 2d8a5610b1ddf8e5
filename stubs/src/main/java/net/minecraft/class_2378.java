// Stand-in for Minecraft's Registry (not shipped): ids mapped to values, one value an id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> byId = new HashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Already registered: " + id);
        registry.ids.put(value, id);
        return value;
    }

    public T get(class_2960 id) { return byId.get(id); }

    public class_2960 getId(T value) { return ids.get(value); }
}
