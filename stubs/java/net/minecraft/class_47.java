// Stand-in for Minecraft's LootContext (class_47).
package net.minecraft;
public record class_47(class_3218 method_299, java.util.Map<class_169<?>, Object> m) {
    public <T> T method_296(class_169<T> p) { return (T) m.get(p); }
}
