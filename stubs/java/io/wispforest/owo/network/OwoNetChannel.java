// Stand-in for owo network's OwoNetChannel: records handed in process between the server and each player's client.
package io.wispforest.owo.network;
import host.Host;
import java.lang.reflect.RecordComponent;
import java.util.*;
import net.minecraft.*;
public class OwoNetChannel {
    Map<Class, ChannelHandler> hs = new HashMap<>();
    /**
     * The id is ignored in this stub, while owo registers the channel under it.
     */
    public static OwoNetChannel create(class_2960 id) { return new OwoNetChannel(); }
    public <R extends Record> void registerClientbound(Class<R> t, ChannelHandler<R, ClientAccess> h) { hs.put(t, h); }
    public <R extends Record> void registerServerbound(Class<R> t, ChannelHandler<R, ServerAccess> h) { hs.put(t, h); }
    void deliver(Object m, Object a) { hs.get(m.getClass()).handle(copy(m), a); }
    /**
     * Records are deep-copied here instead of being serialized into packets as owo does; objects
     * other than lists, maps, optionals and records pass by reference, so sender and receiver may
     * share them.
     */
    static Object copy(Object o) {
        if (o instanceof List<?> l) return new ArrayList<>(l.stream().map(OwoNetChannel::copy).toList());
        if (o instanceof Map<?, ?> m) {
            var h = new HashMap<>();
            m.forEach((k, v) -> h.put(copy(k), copy(v)));
            return h;
        }
        if (o instanceof Optional<?> p) return p.map(OwoNetChannel::copy);
        if (!(o instanceof Record)) return o;
        try {
            var c = o.getClass().getRecordComponents();
            var v = new Object[c.length];
            for (int i = 0; i < c.length; i++) {
                var a = c[i].getAccessor();
                a.setAccessible(true);
                v[i] = copy(a.invoke(o));
            }
            var k = o.getClass().getDeclaredConstructor(Arrays.stream(c).map(RecordComponent::getType).toArray(Class[]::new));
            k.setAccessible(true);
            return k.newInstance(v);
        } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }
    public Handle serverHandle(class_1657 p) {
        var c = Host.clientOf((class_3222) p);
        return m -> Host.asClient(c, () -> deliver(m, new ClientAccess(c)));
    }
    public Handle clientHandle() { return m -> deliver(m, new ServerAccess(Host.playerOf(class_310.method_1551()))); }
    public interface Handle { void send(Record m); }
    public interface ChannelHandler<R, E> { void handle(R m, E a); }
}
