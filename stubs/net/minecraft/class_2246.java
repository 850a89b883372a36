// Stand-in for Minecraft's Blocks.
package net.minecraft;

public class class_2246 {
    /**
     * Each block here is a bare new instance with no settings, unlike Minecraft's registered
     * blocks.
     */
    public static final class_2248 field_10124 = new class_2248(), field_9983 = new class_2248(), field_16330 = new class_2248(),
            field_10056 = new class_2248(), field_10552 = new class_2248(), field_10360 = new class_2248(),
            field_10093 = new class_2248(), field_10392 = new class_2248(), field_10131 = new class_2248(),
            field_23869 = new class_2248(), field_23880 = new class_2248(), field_23873 = new class_2248(),
            field_23876 = new class_2248(), field_23870 = new class_2248(), field_23862 = new class_2248(),
            field_10065 = new class_2248(), field_10445 = new class_2248(), field_9989 = new class_2248(),
            field_10351 = new class_2248();
}
