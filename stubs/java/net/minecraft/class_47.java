// Stand-in for Minecraft's LootContext (class_47).
package net.minecraft;

import java.util.Map;

public record class_47(class_3218 method_299, Map<class_169<?>, Object> parameters) {
    @SuppressWarnings("unchecked")
    public <T> T method_296(class_169<T> parameter) {
        return (T) parameters.get(parameter);
    }
}
