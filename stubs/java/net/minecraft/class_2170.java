// Stand-in for Minecraft's CommandManager (class_2170, with /reload) and its RegistrationEnvironment (class_5364).
package net.minecraft;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.*;
public class class_2170 {
    CommandDispatcher<class_2168> d = new CommandDispatcher<>();
    /**
     * Registers only /reload, unlike Minecraft's CommandManager, which registers every built-in
     * command.
     */
    public class_2170() { d.register(method_9247("reload").requires(s -> s.method_9259(2)).executes(c -> { c.getSource().method_9226(() -> class_2561.method_43470("Reloading!"), true); c.getSource().method_9211().method_29439(); return 0; })); }
    public CommandDispatcher<class_2168> method_9235() { return d; }
    public static LiteralArgumentBuilder<class_2168> method_9247(String n) { return LiteralArgumentBuilder.literal(n); }
    public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String n, ArgumentType<T> t) { return RequiredArgumentBuilder.argument(n, t); }
    public enum class_5364 { field_25419 }
}
