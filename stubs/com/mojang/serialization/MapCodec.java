// Stand-in for DataFixerUpper's MapCodec: decodes a structure from its config.
package com.mojang.serialization;

import java.util.function.Function;
import net.minecraft.class_3195;

public record MapCodec<A>(Function<class_3195.class_7302, A> decoder) {}
