// Stand-in for Minecraft's Screen (class_437), with what the host's console does on it.
package net.minecraft;
public abstract class class_437 {
    protected class_310 field_22787;
    protected abstract void method_25426();
    public boolean method_25421() { return true; }
    public void method_25432() {}
    public void method_25419() { field_22787.method_1507(null); }
    public abstract void print();
    public abstract void click(String t);
    public abstract void type(String t, String s);
    public abstract void slide(String t, double v);
    public abstract void close();
}
