// Stand-in for Minecraft's PlacedFeature.
package net.minecraft;

public final class class_6796 {}
