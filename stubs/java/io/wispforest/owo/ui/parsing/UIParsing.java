// Stand-in for owo-ui's UIParsing: factories for XML elements, named "namespace.path" after their identifier.
package io.wispforest.owo.ui.parsing;

import io.wispforest.owo.ui.core.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.*;
import org.w3c.dom.*;

public class UIParsing {
    static Map<String, Function<Element, Component>> FACTORIES = new HashMap<>();
    public static void registerFactory(class_2960 id, Function<Element, Component> f) { FACTORIES.put(id.method_43903(), f); }
}
