// Stand-in for Minecraft's NbtCompound: values by key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    final Map<String, Object> map = new HashMap<>();

    public void method_10582(String key, String value) { map.put(key, value); }

    public void method_10569(String key, int value) { map.put(key, value); }

    public class_2520 method_10566(String key, class_2520 value) { return (class_2520) map.put(key, value); }

    public String method_10558(String key) { return (String) map.getOrDefault(key, ""); }

    /**
     * A non-number under the key throws here, where Minecraft's compound gives 0.
     */
    public int method_10550(String key) { return (int) map.getOrDefault(key, 0); }

    public class_2487 method_10562(String key) { return (class_2487) map.getOrDefault(key, new class_2487()); }
}
