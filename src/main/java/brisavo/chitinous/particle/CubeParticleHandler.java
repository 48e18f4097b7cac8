/*
 * Draws a 16-particle cube outline at the given position, and the boolean picks which of two
 * particle types is used.
 */
package brisavo.chitinous.particle;

import io.wispforest.owo.particles.ClientParticles;
import io.wispforest.owo.particles.systems.ParticleSystemExecutor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1937;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_243;

@Environment(EnvType.CLIENT)
public class CubeParticleHandler implements ParticleSystemExecutor<Boolean> {

  @Override
  public void executeParticleSystem(class_1937 world, class_243 pos, Boolean lit) {
    // Clears settings left by earlier particle calls, so this count is the only one in effect.
    ClientParticles.reset();
    ClientParticles.setParticleCount(16);
    // A null lit would throw on unboxing; true selects class_2390.field_11188, false selects
    // class_2398.field_11251.
    ClientParticles.spawnCubeOutline(
      lit ? class_2390.field_11188 : class_2398.field_11251,
      world, pos, 1, 0
    );
  }

}
