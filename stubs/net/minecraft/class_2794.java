// Stand-in for Minecraft's ChunkGenerator: flat terrain of one height.
package net.minecraft;

public class class_2794 {
    private final int height;

    public class_2794(int height) { this.height = height; }

    /**
     * Ignores every argument and returns the fixed height, unlike Minecraft, which samples noise.
     */
    public int method_16397(int x, int z, class_2902.class_2903 heightmap, class_5539 world, class_7138 noiseConfig) { return height; }
}
