// Stand-in for Minecraft's Random.
package net.minecraft;

public interface class_5819 {
    float method_43057();

    static class_5819 method_43049(long seed) { return new java.util.Random(seed)::nextFloat; }
}
