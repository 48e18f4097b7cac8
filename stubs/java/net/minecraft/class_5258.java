// Stand-in for Minecraft's LootContextPredicate (class_5258): all of a list of loot conditions.
package net.minecraft;
public record class_5258(java.util.List<class_5341> c) {
    public static final com.mojang.serialization.Codec<class_5258> CODEC = class_5341.CODEC.listOf().xmap(class_5258::new, class_5258::c);
    public boolean method_27806(class_47 x) { return c.stream().allMatch(q -> q.test(x)); }
}
