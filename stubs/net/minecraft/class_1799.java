// Stand-in for Minecraft's ItemStack: an item with its components, encoded into NBT and read back.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class class_1799 {
    private final class_1792 item;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) { this.item = item; }

    public <T> T method_57379(class_9331<? super T> type, T value) { return (T) components.put(type, value); }

    public <T> T method_57824(class_9331<? extends T> type) { return (T) components.get(type); }

    /**
     * Stores the item object and a copy of the component map as they are, where Minecraft encodes
     * the stack through its codec.
     */
    public class_2520 method_57358(class_7225.class_7874 registries) {
        class_2487 nbt = new class_2487();
        nbt.map.put("id", item);
        nbt.map.put("components", new HashMap<>(components));
        return nbt;
    }

    public static Optional<class_1799> method_57360(class_7225.class_7874 registries, class_2520 nbt) {
        Map<String, Object> map = ((class_2487) nbt).map;
        if (!(map.get("id") instanceof class_1792 item)) return Optional.empty();
        class_1799 stack = new class_1799(item);
        stack.components.putAll((Map<class_9331<?>, Object>) map.get("components"));
        return Optional.of(stack);
    }
}
