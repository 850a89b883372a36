// Stand-in for Minecraft's Structure: its codec, and the position it picks with the pieces there.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

public abstract class class_3195 {
    protected class_3195(class_7302 config) {}

    public static <S extends class_3195> MapCodec<S> method_42699(Function<class_7302, S> factory) { return new MapCodec<>(factory); }

    protected abstract Optional<class_7150> method_38676(class_7149 context);

    public abstract class_7151<?> method_41618();

    /**
     * Returns the raw position with no biome check, unlike Minecraft, which drops positions
     * outside the structure's allowed biomes.
     */
    public Optional<class_7150> method_47932(class_7149 context) { return method_38676(context); }

    public static class class_7302 {}

    public record class_7149(class_2794 comp_562, class_7138 comp_564, class_1923 comp_568, class_5539 comp_569) {}

    public record class_7150(class_2338 position, Consumer<class_6626> generator) {
        public class_6626 method_44019() {
            class_6626 collector = new class_6626();
            generator.accept(collector);
            return collector;
        }
    }
}
