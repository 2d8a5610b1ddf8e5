// Stand-in for Minecraft's ItemStack (not shipped): item, count and data components, encoded to NBT and back.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() { return item; }

    public int getCount() { return count; }

    public void setCount(int count) { this.count = count; }

    public boolean method_7960() { return item == null || count <= 0; }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    public class_2561 method_7964() {
        class_2960 id = class_7923.field_41178.getId(item);
        // This builds a literal text of the translation key, unlike Minecraft, which gives a
        // translatable name shown in the player's language.
        return class_2561.method_43470(id == null ? "item.minecraft.air" : "item." + id.namespace() + "." + id.path());
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<T> type) { return (T) components.get(type); }

    public <T> T method_57825(class_9331<T> type, T fallback) {
        T value = method_57824(type);
        return value != null ? value : fallback;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<T> type, T value) { return (T) components.put(type, value); }

    /** The item's id, the count and the custom data; an empty stack gives an empty compound. */
    public class_2520 method_57375(class_5455 registries) {
        class_2487 nbt = new class_2487();
        if (method_7960()) return nbt;
        nbt.method_10566("id", new class_2520.Value(class_2520.STRING, class_7923.field_41178.getId(item).toString()));
        nbt.method_10566("count", new class_2520.Value(class_2520.INT, count));
        class_9279 customData = method_57824(class_9334.field_49628);
        // Only custom data is written, unlike Minecraft, which encodes every changed component of
        // the stack.
        if (customData != null) nbt.method_10566("custom_data", customData.method_57461());
        return nbt;
    }

    /** Reads what method_57375 wrote; empty on an unknown item or a malformed entry. */
    public static Optional<class_1799> method_57360(class_5455 registries, class_2520 nbt) {
        if (nbt instanceof class_2487 compound
                && compound.method_10580("id") instanceof class_2520.Value id && id.value() instanceof String name
                && compound.method_10580("count") instanceof class_2520.Value count && count.value() instanceof Integer n) {
            class_1792 item = class_7923.field_41178.get(class_2960.parse(name));
            if (item == null) return Optional.empty();
            class_1799 stack = new class_1799(item, n);
            if (compound.method_10580("custom_data") instanceof class_2487 customData) {
                stack.method_57379(class_9334.field_49628, class_9279.method_57456(customData));
            }
            return Optional.of(stack);
        }
        return Optional.empty();
    }

    @Override
    public String toString() { return method_7960() ? "empty" : count + " " + item; }
}
