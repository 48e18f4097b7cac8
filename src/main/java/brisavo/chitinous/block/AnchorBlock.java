/*
 * A block with two boolean properties, both false by default, that switches field_12548 on each
 * unpowered-to-powered change and plays a sound. field_12484 remembers the last seen power, so
 * update acts only when the power differs. Both the placement hook and the neighbor hook, on
 * server worlds only, lead into update. method_9572 returns 15 while field_12548 is true,
 * otherwise 0.
 */
package brisavo.chitinous.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4970;

public class AnchorBlock extends class_2248 {
    public AnchorBlock() {
        this(class_4970.class_2251.method_9630(class_2246.field_47072));
    }

    public AnchorBlock(class_4970.class_2251 settings) {
        super(settings);

        this.method_9590(this.method_9564()
            .method_11657(class_2741.field_12548, false)
            .method_11657(class_2741.field_12484, false)
        );
    }

    @Override
    public void method_9515(class_2689.class_2690<class_2248, class_2680> b) {
        b.method_11667(new class_2769[]{ class_2741.field_12548, class_2741.field_12484 });
    }

    public final MapCodec<AnchorBlock> CODEC = method_54094(AnchorBlock::new);
    @Override
    public MapCodec<? extends AnchorBlock> method_53969() {
        return CODEC;
    }

    @Override
    public boolean method_9498(class_2680 state) {
        return true;
    }

    @Override
    public int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        return state.method_11654(class_2741.field_12548) ? 15 : 0;
    }

    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 old, boolean notify) {
        // Skips when the state object is unchanged, so a placement with an identical state does
        // nothing.
        if (state != old && world instanceof class_3218 server) update(state, server, pos);
    }

    @Override
    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 source, class_2338 srcpos, boolean notify) {
        if (world instanceof class_3218 server) update(state, server, pos);
    }

    private void update(class_2680 state, class_3218 world, class_2338 pos) {
        // Because of the comparison with field_12484, neighbor updates while the power stays the
        // same do nothing, so activate runs once per off-to-on change.
        boolean power = world.method_49803(pos);
        if (power != state.method_11654(class_2741.field_12484)) {
            // Writes the new field_12484 with flag 0 when rising and 3 when falling. On the rising
            // path activate then writes again with flag 3.
            world.method_8652(pos, state.method_11657(class_2741.field_12484, power), power ? 0 : 3);
            if (power) activate(world, pos);
        }
    }

    public void activate(class_3218 world, class_2338 pos) {
        // Re-reads the world state instead of taking a state from the caller, because update has
        // just written the new field_12484, and a stale copy would drop it.
        class_2680 state = world.method_8320(pos).method_28493(class_2741.field_12548);
        // The sound is chosen from the value after method_28493, so it matches the state being
        // written.
        class_3414 sound = state.method_11654(class_2741.field_12548) ? class_3417.field_46934 : class_3417.field_46935;
        world.method_45447(null, pos, sound, class_3419.field_15245);
        world.method_8652(pos, state, 3);
    }
}
