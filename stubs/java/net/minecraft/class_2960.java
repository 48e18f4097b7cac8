// Stand-in for Minecraft's Identifier (class_2960).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public record class_2960(String method_12836, String method_12832) {
    public static final Codec<class_2960> field_25139 = Codec.STRING.comapFlatMap(s -> {
        try {
            return DataResult.success(method_60654(s));
        } catch (class_151 e) {
            return DataResult.error(e::getMessage);
        }
    }, class_2960::toString);
    public class_2960 {
        if (!method_12836.matches("[a-z0-9_.-]*") || !method_12832.matches("[a-z0-9_./-]*")) throw new class_151("Non [a-z0-9/._-] character in location: " + method_12836 + ":" + method_12832);
    }
    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }
    public static class_2960 method_60656(String path) { return new class_2960("minecraft", path); }
    public static class_2960 method_60654(String id) {
        int i = id.indexOf(':');
        return i < 0 ? method_60656(id) : new class_2960(i == 0 ? "minecraft" : id.substring(0, i), id.substring(i + 1));
    }
    public static class_2960 method_12829(String id) {
        try {
            return method_60654(id);
        } catch (class_151 e) {
            return null;
        }
    }
    public class_2960 method_45136(String path) { return new class_2960(method_12836, path); }
    public String method_43903() { return method_12836 + "." + method_12832; }
    public String method_42093(String prefix) { return prefix + "." + method_43903(); }
    public String method_48747(String prefix, String suffix) { return prefix + "." + method_43903() + "." + suffix; }
    public String toString() { return method_12836 + ":" + method_12832; }
}
