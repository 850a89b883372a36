// Stand-in for Minecraft's BlockState: a block with its property values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2680(class_2248 method_26204, Map<class_2769<?>, Object> method_11656) {
    /**
     * Adds any property; Minecraft throws for one the state lacks.
     */
    public <T extends Comparable<T>> class_2680 method_11657(class_2769<T> property, T value) {
        Map<class_2769<?>, Object> entries = new HashMap<>(method_11656);
        entries.put(property, value);
        return new class_2680(method_26204, entries);
    }
}
