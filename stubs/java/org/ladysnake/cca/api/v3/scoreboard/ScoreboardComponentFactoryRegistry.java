// Stand-in for Cardinal Components' ScoreboardComponentFactoryRegistry.
package org.ladysnake.cca.api.v3.scoreboard;
import java.util.function.BiFunction;
import net.minecraft.class_269;
import org.ladysnake.cca.api.v3.component.*;
public class ScoreboardComponentFactoryRegistry {
    public <C extends Component> void registerScoreboardComponent(ComponentKey<C> k, BiFunction<class_269, net.minecraft.server.MinecraftServer, ? extends C> f) {
        k.target = class_269.class;
        k.factory = o -> f.apply((class_269) o, host.Host.server());
    }
}
