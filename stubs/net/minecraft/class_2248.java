// Stand-in for Minecraft's Block.
package net.minecraft;

import java.util.Map;

public class class_2248 {
    public static final int field_31028 = 2;
    /**
     * Builds a new state each call, where Minecraft returns the block's one cached default state.
     */
    public class_2680 method_9564() {
        return new class_2680(this, Map.of());
    }
}
