// Stand-in for Minecraft's LootContextPredicate (class_5258): all of a list of loot conditions.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.List;

public record class_5258(List<class_5341> conditions) {
    public static final Codec<class_5258> CODEC = class_5341.CODEC.listOf().xmap(class_5258::new, class_5258::conditions);

    public boolean method_27806(class_47 ctx) {
        return conditions.stream().allMatch(c -> c.test(ctx));
    }
}
