/*
 * A block with a field_11177 direction and a WATERLOGGED flag that serves the server side of the
 * archive screen. Using it sends the player an OpenArchivePacket with their active and cancelled
 * contracts from the ADVANCEMENT component, tagged with the block position. The c2s ArchivePacket
 * reply comes back to packet. There, chosen active contracts are expired and chosen cancelled ones
 * become contract items again, with particles and one sound as feedback. The shape is one fixed
 * union of boxes for every state.
 */
package brisavo.chitinous.block;

import brisavo.chitinous.Cardinals;
import brisavo.chitinous.Ties;
import brisavo.chitinous.Utils;
import brisavo.chitinous.component.entity.AdvancementComponent;
import brisavo.chitinous.component.entity.Contract;
import brisavo.chitinous.component.item.DraftComponent;
import brisavo.chitinous.component.world.JournalComponent;
import brisavo.chitinous.net.c2s.ArchivePacket;
import brisavo.chitinous.net.s2c.OpenArchivePacket;
import brisavo.chitinous.particle.RingParticle;

import com.mojang.serialization.MapCodec;

import io.wispforest.owo.network.ServerAccess;

import java.util.UUID;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class ArchiveBlock extends class_2383 implements class_3737 {
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    // @formatter:off
    private static final class_265 CORE  = class_2248.method_9541( 2,  0,  2, 14, 13, 14);

    private static final class_265 FLAT  = class_2248.method_9541( 0,  0,  0, 16,  2, 16);

    /**
     * Four thin rails, one along each side, between heights 10 and 14.
     */
    private static final class_265 MID1  = class_2248.method_9541( 0, 10,  0, 16, 14,  2);
    private static final class_265 MID2  = class_2248.method_9541( 0, 10,  0,  2, 14, 16);
    private static final class_265 MID3  = class_2248.method_9541(14, 10,  0, 16, 14, 16);
    private static final class_265 MID4  = class_2248.method_9541( 0, 10, 14, 16, 14, 16);

    /**
     * Four corner posts that run the full height from 0 to 16.
     */
    private static final class_265 PIL1  = class_2248.method_9541( 0,  0,  0,  2, 16,  2);
    private static final class_265 PIL2  = class_2248.method_9541(14,  0,  0, 16, 16,  2);
    private static final class_265 PIL3  = class_2248.method_9541( 0,  0, 14,  2, 16, 16);
    private static final class_265 PIL4  = class_2248.method_9541(14,  0, 14, 16, 16, 16);

    /**
     * Spans 4 to 12 across and sits right on CORE, since CORE ends at height 13 where this box
     * begins.
     */
    private static final class_265 EYES  = class_2248.method_9541( 4, 13,  4, 12, 16, 12);
    // @formatter:on

    private static final class_265 MODEL = class_259.method_17786(CORE,
        FLAT,
        MID1, MID2, MID3, MID4,
        PIL1, PIL2, PIL3, PIL4,
        EYES
    );

    public ArchiveBlock() {
        this(class_4970.class_2251.method_9630(class_2246.field_10443)
            .method_9631(s -> 0)
        );
    }

    public ArchiveBlock(class_4970.class_2251 settings) {
        super(settings);

        // Default state faces field_11043 and is not waterlogged.
        this.method_9590(this.method_9564()
            .method_11657(class_2383.field_11177, class_2350.field_11043)
            .method_11657(WATERLOGGED, false)
        );
    }

    public final MapCodec<ArchiveBlock> CODEC = method_54094(ArchiveBlock::new);
    @Override
    public MapCodec<? extends ArchiveBlock> method_53969() {
        return CODEC;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Facing and context are ignored, so every rotation gets the same MODEL.
        return MODEL;
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2350 dir = ctx.method_8042().method_10153();
        // WATERLOGGED is true only when the fluid at the target position is exactly field_15910,
        // and any other fluid leaves it false.
        class_3610 fluid = ctx.method_8045().method_8316(ctx.method_8037());
        return super.method_9605(ctx)
            .method_11657(class_2383.field_11177, dir)
            .method_11657(WATERLOGGED, fluid.method_15772() == class_3612.field_15910);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) {
        b.method_11667(new class_2769[]{ class_2383.field_11177, WATERLOGGED });
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world,
                                  class_2338 pos, class_2338 neighborPos) {
        // While waterlogged, each neighbor change calls method_39281 for field_15910 with its
        // method_15789(world) value, before the parent handles the update.
        if (state.method_11654(WATERLOGGED)) {
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }

        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // Waterlogged states report the field_15910 fluid state, and all others defer to the
        // parent.
        if (state.method_11654(WATERLOGGED)) return class_3612.field_15910.method_15729(false);

        return super.method_9545(state);
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 playerEntity, class_3965 hit) {
        // Only server players get the packet, but field_5812 is returned on both sides either way.
        if (playerEntity instanceof class_3222 player) {
            AdvancementComponent advancement = Cardinals.ADVANCEMENT.get(player);
            // Sends both maps' values as lists, plus pos so the reply can name this block.
            Ties.CHANNEL.serverHandle(player).send(new OpenArchivePacket(
                advancement.contracts().values().stream().map(OpenArchivePacket.Entry::from).toList(),
                advancement.cancelled().values().stream().map(OpenArchivePacket.Entry::from).toList(),
                pos
            ));
        }

        return class_1269.field_5812;
    }

    // @formatter:off
    private static final class_243 PPOSITION = new class_243(0.5,    2, 0.5);
    /**
     * PFACING is 0.3125 along x, and PVELOCITY's 19/16d gives -1.1875 along y.
     */
    private static final class_243 PFACING   = new class_243(5d/16,  0, 0  );
    private static final class_243 PVELOCITY = new class_243(0,     -19/16d, 0  );
    // @formatter:on

    @SuppressWarnings("all")
    public void packet(ArchivePacket packet, ServerAccess access) {
        // The player comes from the server access, so the packet always acts on the sender's own
        // components and journal, never on another player's.
        class_3222 player = access.player();
        AdvancementComponent advancement = Cardinals.ADVANCEMENT.get(player);
        JournalComponent journal = Cardinals.JOURNAL.get(player.method_7327());

        class_2338 pos = packet.pos();
        // Measured from the block center to the player. Example: a pos 20 blocks away returns
        // before any contract changes.
        double dist = pos.method_46558().method_1022(player.method_19538());
        if (dist > 16) return;

        // alt is whatever block is at pos now. Contract changes below still happen if it is not
        // this block, and only the visual effects check it.
        class_2248 alt = player.method_37908().method_8320(pos).method_26204();

        boolean succ = false;
        // Unknown or already expired UUIDs are skipped, and succ records whether at least one
        // contract was expired.
        for (UUID uuid : packet.broken()) {
            Contract broken = advancement.contracts().get(uuid);
            if (broken == null) continue;
            advancement.expire(broken);
            succ = true;
        }

        if (succ && this == alt) {
            // Spawned at pos offset by 0.5, 1, 0.5.
            player.method_51469().method_14199(class_2398.field_11239,
                pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5,
                16,
                0, 0, 0,
                1
            );
        }

        boolean blow = false;
        // Each hit is removed from cancelled right after its item is given, so a UUID repeated in
        // the list yields only one item.
        for (UUID uuid : packet.carbons()) {
            Contract carbon = advancement.cancelled().get(uuid);
            if (carbon == null) continue;
            class_3532.method_15378(player.method_37908().method_8409());
            // The stack carries the contract's blank, a fresh DraftComponent from the current
            // player, and the contract's rewards.
            class_1799 stack = new class_1799(Ties.ITEMS.CONTRACT);
            stack.method_57379(Ties.COMPONENTS.BLANK, carbon.blank());
            stack.method_57379(Ties.COMPONENTS.DRAFT, DraftComponent.from(player));
            carbon.rewards().to(stack);
            Utils.give(player, stack);
            advancement.cancelled().remove(uuid);
            blow = true;
        }

        if (blow && this == alt) {
            // Placed at the block corner plus PPOSITION, which is above the block's center column.
            Ties.RING.spawn(player.method_37908(),
                class_243.method_24954(pos).method_1019(PPOSITION),
                new RingParticle(class_2398.field_11215, PFACING, PVELOCITY)
            );
        }

        // At most one sound plays. The comparison uses the sizes of the sent lists, not how many
        // succeeded. Example: 2 broken and 1 carbon, with at least one expiry, gives BREAK; 1
        // broken and 1 carbon gives DRAFT if an item was made.
        if (succ && packet.broken().size() > packet.carbons().size()) {
            Utils.sound(player, Ties.SOUNDS.BREAK.get());
        } else if (blow) {
            Utils.sound(player, Ties.SOUNDS.DRAFT.get());
        }
    }
}
