// Stand-in for owo particles' ParticleSystemController: makes the particle systems of one channel.
package io.wispforest.owo.particles.systems;
public class ParticleSystemController {
    public ParticleSystemController(net.minecraft.class_2960 id) {}
    public <T> ParticleSystem<T> registerDeferred(Class<T> c) { return new ParticleSystem<>(); }
}
