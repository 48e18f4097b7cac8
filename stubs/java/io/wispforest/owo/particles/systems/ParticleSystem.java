// Stand-in for owo particles' ParticleSystem: spawn on the server runs the handler on each client in that world.
package io.wispforest.owo.particles.systems;

import host.Host;
import net.minecraft.class_1937;
import net.minecraft.class_243;

public final class ParticleSystem<T> {
    private ParticleSystemExecutor<T> handler;

    public void setHandler(ParticleSystemExecutor<T> handler) { this.handler = handler; }

    public void spawn(class_1937 world, class_243 pos, T data) {
        Host.clientsIn(world).forEach(c -> Host.asClient(c, () -> handler.executeParticleSystem(c.field_1724.method_37908(), pos, data)));
    }
}
