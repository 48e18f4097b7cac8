// Stand-in for Minecraft's LivingEntity (class_1309).
package net.minecraft;
public abstract class class_1309 extends class_1297 {
    class_1309(class_1937 w) { super(w); }
    /**
     * Returns a new container on each call, not the entity's own as in the game.
     */
    public class_5131 method_6127() { return new class_5131(); }
    public abstract class_1799 method_5998(class_1268 h);
    public class_1799 method_6047() { return method_5998(class_1268.field_5808); }
    class_1799 method_6079() { return method_5998(class_1268.field_5810); }
}
