// Stand-in for Minecraft's RegistryKeys.
package net.minecraft;

public class class_7924 {
    /**
     * Null parent, unlike Minecraft's root registry.
     */
    public static final class_5321<class_2378<class_1959>> field_41236 = new class_5321<>(null, class_2960.method_60654("worldgen/biome"));
    public static final class_5321<class_2378<class_6796>> field_41245 = new class_5321<>(null, class_2960.method_60654("worldgen/placed_feature"));
}
