// Stand-in for Minecraft's BlockEntity, with readNbt public as the mod's access widener makes it.
package net.minecraft;

public abstract class class_2586 {
    public void method_11014(class_2487 nbt, class_7225.class_7874 registries) {}

    /**
     * Does nothing here; Minecraft marks the chunk for saving.
     */
    public void method_5431() {}
}
