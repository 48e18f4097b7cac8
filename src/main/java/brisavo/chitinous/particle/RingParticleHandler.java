/*
 * Draws four particle lines around pos, forming a parallelogram. Its corners come from the facing
 * vector and from the cross product of facing with the normalized velocity. Settings are kept
 * across all four lines and cleared at the end.
 */
package brisavo.chitinous.particle;

import io.wispforest.owo.particles.ClientParticles;
import io.wispforest.owo.particles.systems.ParticleSystemExecutor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1937;
import net.minecraft.class_243;

@Environment(EnvType.CLIENT)
public class RingParticleHandler implements ParticleSystemExecutor<RingParticle> {

  @Override
  public void executeParticleSystem(class_1937 world, class_243 pos, RingParticle data) {
    ClientParticles.reset();

    // Keeps the count and velocity in effect for every line call that follows, not only the first;
    // the final reset clears them.
    ClientParticles.persist();

    // Truncated to an int, so a facing of length 0.5 gives 8 particles per line, and a length
    // below 0.0625 gives 0.
    ClientParticles.setParticleCount(
      (int)(data.facing().method_1033() * 16)
    );

    ClientParticles.setVelocity(data.velocity());

    var norm = data.facing();

    // orthogonal axes of normal plane, dot(a, b) = 0
    var ortho = norm
      .method_1036(
        data.velocity().method_1029()
      );

    /*
     * ┌─┬─┬─┐
     * │1│ │3│
     * ├─┼─┼─┤
     * │ │x│ │
     * ├─┼─┼─┤
     * │2│ │4│
     * └─┴─┴─┘
     */

    var v1 = norm.method_1019(ortho);
    // Example: with facing (1,0,0) and velocity (0,1,0), ortho is (0,0,1), so the corners are v1
    // (1,0,1), v2 (1,0,-1), v3 (-1,0,1) and v4 (-1,0,-1).
    var v2 = norm.method_1020(ortho);
    var v3 = ortho.method_1020(norm);
    var v4 = ortho.method_22882().method_1020(norm);

    // v1 and v4 are opposite corners, so these four calls trace the outline; in the example they
    // make a 2×2 square in the XZ plane.
    line(world, data, pos, v1, v2);
    line(world, data, pos, v1, v3);
    line(world, data, pos, v4, v2);
    line(world, data, pos, v4, v3);

    ClientParticles.reset();
  }

  /**
   * Both endpoints are offsets from pos, so the shape stays centred on the spawn position.
   */
  private void line(
    class_1937 world, RingParticle data, class_243 pos, class_243 start, class_243 end
  ) {
    ClientParticles.spawnLine(
      data.particle(), world,
      pos.method_1019(start),
      pos.method_1019(end),
      0
    );
  }

}
