// Stand-in for Minecraft's LecternBlockEntity: reads its book from the "Book" tag.
package net.minecraft;

public class class_3722 extends class_2586 {
    private class_1799 book;

    @Override
    public void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        // Unlike Minecraft, never reads "Page".
        book = class_1799.method_57360(registries, nbt.method_10562("Book")).orElse(null);
    }

    public class_1799 method_17520() { return book; }
}
