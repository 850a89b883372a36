// Stand-in for Minecraft's LecternBlock.
package net.minecraft;

public class class_3715 {
    public static final class_2769<class_2350> field_16404 = class_2741.field_12481;
    public static final class_2769<Boolean> field_17366 = new class_2769<>();
}
