// Stand-in for Fabric API's Event: listeners in order, one invoker calling them.
package net.fabricmc.fabric.api.event;
import java.util.*;
import java.util.function.Function;
public class Event<T> {
    List<T> l = new ArrayList<>();
    T i;
    public Event(Function<List<T>, T> f) { i = f.apply(l); }
    public void register(T t) { l.add(t); }
    public T invoker() { return i; }
}
