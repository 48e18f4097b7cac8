// Stand-in for Cardinal Components' ComponentKey: one instance per provider, made by the registered factory.
package org.ladysnake.cca.api.v3.component;
public class ComponentKey<C extends Component> {
    public net.minecraft.class_2960 id;
    public Class target;
    public java.util.function.Function factory;
    java.util.Map m = new java.util.WeakHashMap();
    ComponentKey(net.minecraft.class_2960 i) { id = i; }
    public C get(Object o) { return (C) m.computeIfAbsent(o, factory); }
}
