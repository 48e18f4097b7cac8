// Stand-in for owo-ui's UIParsing: factories for XML elements, named "namespace.path" after their identifier.
package io.wispforest.owo.ui.parsing;

import io.wispforest.owo.ui.core.Component;
import java.util.*;
import java.util.function.Function;
import net.minecraft.class_2960;
import org.w3c.dom.Element;

public class UIParsing {
    static Map<String, Function<Element, Component>> FACTORIES = new HashMap<>();
    public static void registerFactory(class_2960 id, Function<Element, Component> f) { FACTORIES.put(id.toString().replace(':', '.'), f); }
}
