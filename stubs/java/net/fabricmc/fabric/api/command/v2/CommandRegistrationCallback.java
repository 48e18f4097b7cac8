// Stand-in for Fabric API's CommandRegistrationCallback.
package net.fabricmc.fabric.api.command.v2;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;
public interface CommandRegistrationCallback {
    Event<CommandRegistrationCallback> EVENT = new Event<>(l -> (d, a, e) -> l.forEach(h -> h.register(d, a, e)));
    void register(com.mojang.brigadier.CommandDispatcher<class_2168> d, class_7157 a, class_2170.class_5364 e);
}
