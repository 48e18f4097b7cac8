// Host of the stand-in game: java agent that applies the mods' mixins (fabric.mod.json "mixins") as classes load.
package host.agent;

import java.lang.instrument.*;
import java.security.ProtectionDomain;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Agent {
    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        for (var m : host.Resources.MODS) if (m.has("mixins")) m.getAsJsonArray("mixins").forEach(c -> Mixins.addConfiguration((c.isJsonObject() ? c.getAsJsonObject().get("config") : c).getAsString()));
        var g = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        g.setAccessible(true);
        g.invoke(null, MixinEnvironment.Phase.DEFAULT);
        // The side is fixed to CLIENT, though this process also runs the server; Fabric's launcher
        // sets it from the environment it starts in, so the "server" mixin lists of a config are
        // not applied here.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        var t = (IMixinTransformer) MixinService.factory.createTransformer();
        com.llamalad7.mixinextras.MixinExtrasBootstrap.init();
        inst.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader l, String n, Class<?> c, ProtectionDomain d, byte[] b) {
                if (l == null || c != null) return null;
                try {
                    var o = t.transformClassBytes(n = n.replace('/', '.'), n, b);
                    return o == b ? null : o;
                } catch (Throwable x) { System.err.println("mixin: failed to transform " + n); x.printStackTrace(); return null; }
            }
        });
    }
}
