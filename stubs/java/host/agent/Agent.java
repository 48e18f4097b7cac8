// Host of the stand-in game: java agent that applies the mods' mixins (fabric.mod.json "mixins") as classes load.
package host.agent;

import java.lang.instrument.*;
import java.security.ProtectionDomain;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Agent {
    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        for (var m : host.Resources.MODS) if (m.has("mixins")) m.getAsJsonArray("mixins").forEach(c -> Mixins.addConfiguration((c.isJsonObject() ? c.getAsJsonObject().get("config") : c).getAsString()));
        var phase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        phase.setAccessible(true);
        phase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        var t = (IMixinTransformer) MixinService.factory.createTransformer();
        com.llamalad7.mixinextras.MixinExtrasBootstrap.init();
        inst.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader l, String name, Class<?> redefined, ProtectionDomain d, byte[] b) {
                if (l == null || redefined != null) return null;
                try {
                    var n = name.replace('/', '.');
                    var out = t.transformClassBytes(n, n, b);
                    return out == b ? null : out;
                } catch (Throwable x) {
                    System.err.println("mixin: failed to transform " + name);
                    x.printStackTrace();
                    return null;
                }
            }
        });
    }
}
