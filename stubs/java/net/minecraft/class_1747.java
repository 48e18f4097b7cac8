// Stand-in for Minecraft's BlockItem (class_1747): places its block where the context points.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;
    public class_1747(class_2248 block, class_1792.class_1793 settings) { super(settings); this.block = block; }
    @Override
    public String method_7876() { return block.method_9539(); }
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1750 ctx = new class_1750(context);
        class_1937 world = ctx.method_8045();
        if (!class_1750.replaceable(world.method_8320(ctx.method_8037()))) return class_1269.field_5814;
        world.method_8652(ctx.method_8037(), block.method_9605(ctx), 11);
        ctx.method_8041().method_7934(1);
        return class_1269.method_29236(world.method_8608());
    }
}
