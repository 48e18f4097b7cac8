// Stand-in for Fabric API's TooltipComponentCallback: the first listener giving a component wins.
package net.fabricmc.fabric.api.client.rendering.v1;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;
public interface TooltipComponentCallback {
    Event<TooltipComponentCallback> EVENT = new Event<>(l -> d -> l.stream().map(h -> h.getComponent(d)).filter(c -> c != null).findFirst().orElse(null));
    class_5684 getComponent(class_5632 d);
}
