// Stand-in for Minecraft's ChunkPos.
package net.minecraft;

public class class_1923 {
    public final int field_9181, field_9180;

    public class_1923(int x, int z) { field_9181 = x; field_9180 = z; }

    public int method_33940() { return (field_9181 << 4) + 8; }

    public int method_33942() { return (field_9180 << 4) + 8; }
}
