// Stand-in for Cardinal Components' ScoreboardComponentFactoryRegistry.
package org.ladysnake.cca.api.v3.scoreboard;

import java.util.function.BiFunction;
import net.minecraft.class_269;
import net.minecraft.server.MinecraftServer;
import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.ComponentKey;

public final class ScoreboardComponentFactoryRegistry {
    public <C extends Component> void registerScoreboardComponent(ComponentKey<C> key, BiFunction<class_269, MinecraftServer, ? extends C> factory) {
        key.target = class_269.class;
        key.factory = o -> factory.apply((class_269) o, host.Host.server());
    }
}
