// Stand-in for Minecraft's Properties.
package net.minecraft;

public class class_2741 {
    public static final class_2769<class_2350> field_12481 = new class_2769<>();
    public static final class_2769<class_2760> field_12518 = new class_2769<>();
    public static final class_2769<class_2771> field_12485 = new class_2769<>();
}
