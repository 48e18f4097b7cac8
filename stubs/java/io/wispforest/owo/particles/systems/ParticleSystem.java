// Stand-in for owo particles' ParticleSystem: spawn on the server runs the handler on each client in that world.
package io.wispforest.owo.particles.systems;
import host.Host;
import net.minecraft.*;
public class ParticleSystem<T> {
    ParticleSystemExecutor<T> h;
    public void setHandler(ParticleSystemExecutor<T> e) { h = e; }
    public void spawn(class_1937 w, class_243 p, T d) { Host.clientsIn(w).forEach(c -> Host.asClient(c, () -> h.executeParticleSystem(c.field_1724.method_37908(), p, d))); }
}
