// Stand-in for owo particles' ParticleSystemExecutor: the client-side handler of a particle system.
package io.wispforest.owo.particles.systems;
public interface ParticleSystemExecutor<T> { void executeParticleSystem(net.minecraft.class_1937 w, net.minecraft.class_243 p, T d); }
