// Stand-in for owo's EventSource: subscribers of one kind of event.
package io.wispforest.owo.util;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class EventSource<T> {
    private final List<T> subscribers = new ArrayList<>();

    public void subscribe(T subscriber) {
        subscribers.add(subscriber);
    }

    public void fire(Consumer<T> call) {
        List.copyOf(subscribers).forEach(call);
    }
}
