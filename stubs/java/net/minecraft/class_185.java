// Stand-in for Minecraft's AdvancementDisplay (class_185).
package net.minecraft;
public class class_185 {
    class_2561 t;
    boolean s;
    float x, y;
    public class_185(class_1799 i, class_2561 t, class_2561 d, java.util.Optional<class_2960> b, class_189 f, boolean s, boolean a, boolean h) { this.t = t; this.s = s; }
    public void method_816(float x, float y) { this.x = x; this.y = y; }
    public float method_818() { return x; }
    public float method_819() { return y; }
    public class_2561 method_811() { return t; }
    /**
     * Always this frame, whatever was passed to the constructor, unlike the game.
     */
    public class_189 method_815() { return class_189.field_1254; }
    public boolean method_823() { return s; }
}
