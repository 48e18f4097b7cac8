// Stand-in for Minecraft's Property (class_2769).
package net.minecraft;
import java.util.*;
public class class_2769<T> {
    String n;
    List<T> v;
    class_2769(String n, List<T> v) { this.n = n; this.v = v; }
}
