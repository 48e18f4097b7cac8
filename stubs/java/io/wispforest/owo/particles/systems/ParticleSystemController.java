// Stand-in for owo particles' ParticleSystemController: makes the particle systems of one channel.
package io.wispforest.owo.particles.systems;

public final class ParticleSystemController {
    public ParticleSystemController(net.minecraft.class_2960 channelId) {}

    public <T> ParticleSystem<T> registerDeferred(Class<T> dataClass) { return new ParticleSystem<>(); }
}
