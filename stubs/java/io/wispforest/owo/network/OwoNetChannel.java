// Stand-in for owo network's OwoNetChannel: records handed in process between the server and each player's client.
package io.wispforest.owo.network;

import host.Host;
import java.lang.reflect.RecordComponent;
import java.util.*;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;

public final class OwoNetChannel {
    private final Map<Class<?>, ChannelHandler<?, ?>> handlers = new HashMap<>();

    public static OwoNetChannel create(class_2960 id) {
        return new OwoNetChannel();
    }

    public <R extends Record> void registerClientbound(Class<R> type, ChannelHandler<R, ClientAccess> handler) {
        handlers.put(type, handler);
    }

    public <R extends Record> void registerServerbound(Class<R> type, ChannelHandler<R, ServerAccess> handler) {
        handlers.put(type, handler);
    }

    @SuppressWarnings("unchecked")
    private <R, E> void deliver(R message, E access) {
        ((ChannelHandler<R, E>) handlers.get(message.getClass())).handle((R) copy(message), access);
    }

    // What the receiver decodes: the same record, with fresh mutable lists and maps, as owo's endecs make them.
    private static Object copy(Object o) {
        if (o instanceof List<?> l) return new ArrayList<>(l.stream().map(OwoNetChannel::copy).toList());
        if (o instanceof Map<?, ?> m) {
            Map<Object, Object> out = new HashMap<>();
            m.forEach((k, v) -> out.put(copy(k), copy(v)));
            return out;
        }
        if (o instanceof Optional<?> opt) return opt.map(OwoNetChannel::copy);
        if (!(o instanceof Record)) return o;
        try {
            RecordComponent[] parts = o.getClass().getRecordComponents();
            Object[] values = new Object[parts.length];
            for (int i = 0; i < parts.length; i++) {
                parts[i].getAccessor().setAccessible(true);
                values[i] = copy(parts[i].getAccessor().invoke(o));
            }
            var ctor = o.getClass().getDeclaredConstructor(Arrays.stream(parts).map(RecordComponent::getType).toArray(Class[]::new));
            ctor.setAccessible(true);
            return ctor.newInstance(values);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Handle serverHandle(class_1657 player) {
        class_310 client = Host.clientOf((class_3222) player);
        return m -> Host.asClient(client, () -> deliver(m, new ClientAccess(client)));
    }

    public Handle clientHandle() {
        return m -> deliver(m, new ServerAccess(Host.playerOf(class_310.method_1551())));
    }

    public interface Handle {
        void send(Record message);
    }

    public interface ChannelHandler<R, E> {
        void handle(R message, E access);
    }
}
