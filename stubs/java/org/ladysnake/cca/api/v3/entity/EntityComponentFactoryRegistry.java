// Stand-in for Cardinal Components' EntityComponentFactoryRegistry.
package org.ladysnake.cca.api.v3.entity;
import java.util.function.Function;
import org.ladysnake.cca.api.v3.component.*;
public class EntityComponentFactoryRegistry {
    public <C extends Component, E> Registration<C, E> beginRegistration(Class<E> t, ComponentKey<C> k) { k.target = t; return new Registration<>(k); }
    public record Registration<C extends Component, E>(ComponentKey<C> k) {
        /**
         * Ignored here; Cardinal Components applies it on player respawn.
         */
        public Registration<C, E> respawnStrategy(RespawnCopyStrategy s) { return this; }
        public void end(Function<E, ? extends C> f) { k.factory = f; }
    }
}
