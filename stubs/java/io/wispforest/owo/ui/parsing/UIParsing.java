// Stand-in for owo-ui's UIParsing: factories for XML elements, named "namespace.path" after their identifier.
package io.wispforest.owo.ui.parsing;

import io.wispforest.owo.ui.core.Component;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.class_2960;

import org.w3c.dom.Element;

public class UIParsing {
    private static final Map<String, Function<Element, Component>> FACTORIES = new HashMap<>();

    public static void registerFactory(class_2960 id, Function<Element, Component> factory) {
        FACTORIES.put(id.method_12836() + "." + id.method_12832(), factory);
    }

    static Component create(Element element) {
        Function<Element, Component> factory = FACTORIES.get(element.getTagName().replace(':', '.'));
        if (factory == null)
            throw new IllegalArgumentException("no component factory for <" + element.getTagName() + ">");
        return factory.apply(element);
    }
}
