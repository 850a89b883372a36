// Stand-in for Minecraft's NoiseConfig.
package net.minecraft;

public final class class_7138 {}
