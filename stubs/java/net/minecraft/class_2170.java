// Stand-in for Minecraft's CommandManager (class_2170, with the /reload command) and its RegistrationEnvironment (class_5364).
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import java.util.List;

public class class_2170 {
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    public class_2170() {
        dispatcher.register(method_9247("reload").requires(s -> s.method_9259(2)).executes(ctx -> {
            ctx.getSource().method_9226(() -> class_2561.method_43470("Reloading!"), true);
            ctx.getSource().method_9211().method_29439(List.of());
            return 0;
        }));
    }
    public CommandDispatcher<class_2168> method_9235() { return dispatcher; }
    public static LiteralArgumentBuilder<class_2168> method_9247(String name) { return LiteralArgumentBuilder.literal(name); }
    public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) { return RequiredArgumentBuilder.argument(name, type); }
    public enum class_5364 { field_25419, field_25420, field_25421 }
}
