// Stand-in for Minecraft's ServerCommandSource (class_2168): who runs a command, at which permission level; feedback printed.
package net.minecraft;

import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public record class_2168(MinecraftServer method_9211, class_1297 entity, String name, int level) {
    public boolean method_9259(int required) { return level >= required; }
    public class_3222 method_44023() { return entity instanceof class_3222 p ? p : null; }
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        if (entity != null) entity.method_43496(feedback.get());
        else System.out.println("[" + name + "] " + feedback.get().getString());
    }
}
