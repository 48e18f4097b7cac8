/*
 * Describes a ring effect as a particle type plus facing and velocity vectors. ENDEC writes and
 * reads it as a struct with the three fields particle, facing and velocity.
 */
package brisavo.chitinous.particle;

import io.wispforest.endec.Endec;
import io.wispforest.endec.impl.StructEndecBuilder;
import io.wispforest.owo.serialization.endec.MinecraftEndecs;

import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_7923;

public record RingParticle(
  class_2400 particle,
  class_243 facing,
  class_243 velocity
) {

  /**
   * The particle field goes through the particle type registry and is then narrowed to class_2400.
   * Encoding passes the value through as it is.
   */
  public static final Endec<RingParticle> ENDEC = StructEndecBuilder.of(
    MinecraftEndecs.ofRegistry(class_7923.field_41180)
      .xmap(
        type -> {
          // A registered type that is not a class_2400 makes decoding throw
          // IllegalArgumentException.
          if(type instanceof class_2400 ret) return ret;
          else throw new IllegalArgumentException("not a simple particle?");
        },
        x -> x
      )
      .fieldOf("particle", RingParticle::particle),

    MinecraftEndecs.VEC3D
      .fieldOf("facing", RingParticle::facing),
    MinecraftEndecs.VEC3D
      .fieldOf("velocity", RingParticle::velocity),

    RingParticle::new
  );

}
