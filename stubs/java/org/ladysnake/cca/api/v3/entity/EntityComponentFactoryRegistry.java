// Stand-in for Cardinal Components' EntityComponentFactoryRegistry.
package org.ladysnake.cca.api.v3.entity;

import java.util.function.Function;
import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.ComponentKey;

public final class EntityComponentFactoryRegistry {
    public <C extends Component, E> Registration<C, E> beginRegistration(Class<E> target, ComponentKey<C> key) { return new Registration<>(target, key); }

    public record Registration<C extends Component, E>(Class<E> target, ComponentKey<C> key) {
        public Registration<C, E> respawnStrategy(RespawnCopyStrategy strategy) { return this; }

        @SuppressWarnings("unchecked")
        public void end(Function<E, ? extends C> factory) {
            key.target = target;
            key.factory = o -> factory.apply((E) o);
        }
    }
}
