// Stand-in for Minecraft's ServerCommandSource (class_2168).
package net.minecraft;
import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;
public record class_2168(MinecraftServer method_9211, class_3222 method_44023, int l) {
    public boolean method_9259(int r) { return l >= r; }
    /**
     * Ignores the broadcast flag, unlike Minecraft.
     */
    public void method_9226(Supplier<class_2561> f, boolean b) { method_44023.method_43496(f.get()); }
}
