// Stand-in for Minecraft's Identifier (class_2960).
package net.minecraft;

import com.mojang.serialization.*;

public record class_2960(String method_12836, String method_12832) {
    public static final Codec<class_2960> field_25139 = Codec.STRING.comapFlatMap(s -> { var i = method_12829(s); return i == null ? DataResult.error(() -> "Bad id " + s) : DataResult.success(i); }, class_2960::toString);
    public class_2960 { if (!(method_12836 + ":" + method_12832).matches("[a-z0-9_.-]*:[a-z0-9_./-]*")) throw new class_151(method_12836 + ":" + method_12832); }
    public static class_2960 method_60655(String n, String p) { return new class_2960(n, p); }
    public static class_2960 method_60656(String p) { return new class_2960("minecraft", p); }
    public static class_2960 method_60654(String s) { int i = s.indexOf(':'); return i < 0 ? method_60656(s) : new class_2960(i == 0 ? "minecraft" : s.substring(0, i), s.substring(i + 1)); }
    public static class_2960 method_12829(String s) { try { return method_60654(s); } catch (class_151 e) { return null; } }
    public class_2960 method_45136(String p) { return new class_2960(method_12836, p); }
    public String method_43903() { return method_12836 + "." + method_12832; }
    public String method_42093(String p) { return p + "." + method_43903(); }
    public String method_48747(String p, String s) { return method_42093(p) + "." + s; }
    public String toString() { return method_12836 + ":" + method_12832; }
}
