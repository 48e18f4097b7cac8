// Stand-in for Minecraft's AdvancementRewards (class_170): no vanilla rewards are modelled.
package net.minecraft;
public class class_170 implements brisavo.chitinous.duck.Rewarder {
    public class_170(int x, java.util.List<class_2960> l, java.util.List<class_2960> r, java.util.Optional<class_2960> f) {}
    public void apply(class_3222 p) {}
}
