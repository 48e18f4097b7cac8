/*
 * Holds what a player gets when a contract is settled: the items in a bundle component and an
 * optional global position of an anchor block. from() and to() move these between an item stack's
 * components. absolve() gives out the items and activates the anchor, and when the config enables
 * it, it also holds the anchor's chunk loaded with the CONTRACT ticket.
 */
package brisavo.chitinous.component.entity;

import brisavo.chitinous.Endecs;
import brisavo.chitinous.Ties;
import brisavo.chitinous.Utils;
import brisavo.chitinous.block.AnchorBlock;

import io.wispforest.endec.StructEndec;
import io.wispforest.endec.impl.StructEndecBuilder;

import java.util.Comparator;
import java.util.Optional;

import net.minecraft.class_1799;
import net.minecraft.class_1923;
import net.minecraft.class_2248;
import net.minecraft.class_3215;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3230;
import net.minecraft.class_4208;
import net.minecraft.class_9276;
import net.minecraft.class_9334;

/**
 * Player rewards for a contract.
 */
public record Rewards(
        class_9276 bundle,
        Optional<class_4208> anchor
) {
    public static final StructEndec<Rewards> ENDEC = StructEndecBuilder.of(
            Endecs.BUNDLE.fieldOf("bundle", Rewards::bundle),
            Endecs.optional(Endecs.GLOBAL_POS, "anchor", Rewards::anchor),
            Rewards::new
    );

    /**
     * Reads the bundle and anchor components of the stack.
     */
    public static Rewards from(class_1799 stack) {
        // A stack without the bundle component yields the empty default, and a stack without an
        // anchor gives an empty Optional.
        return new Rewards(
                stack.method_57825(class_9334.field_49650, class_9276.field_49289),
                Optional.ofNullable(stack.method_57824(Ties.COMPONENTS.ANCHOR))
        );
    }

    /**
     * Sets bundle and anchor components with fields.
     */
    public void to(class_1799 stack) {
        stack.method_57379(class_9334.field_49650, bundle());
        // An empty anchor leaves any anchor component already on the stack in place.
        anchor().ifPresent(pos -> stack.method_57379(Ties.COMPONENTS.ANCHOR, pos));
    }

    /*
     CONTRACT FORCELOADING
     */

    /**
     * Ticket type for anchor loading.
     */
    public static final class_3230<class_1923> CONTRACT = class_3230.method_20628(
            "contract",
            Comparator.comparingLong(class_1923::method_8324),
            300
    );

    /**
     * Gives player their items and handles the anchor loading.
     */
    public void absolve(class_3222 player) {
        // Every item in the bundle is given to the player before the anchor is handled.
        bundle().method_59707().forEach(is -> Utils.give(player, is));
        anchor().ifPresent(pos -> {
            class_3218 world = player.method_51469()
                    .method_8503().method_3847(pos.comp_2207());
            // If the anchor's dimension is not loaded on the server, only the items are given.
            if (world != null) {
                class_3215 man = world.method_14178();
                class_1923 chunk = new class_1923(pos.comp_2208());

                // With chunkload off, the block is read only when its chunk is already loaded.
                // With it on, the block is read either way, and the chunk gets a CONTRACT ticket
                // at level 31 (radius 2: a ticket's level is 33 minus its radius) before activation.
                if (Ties.CONFIG.chunkload() || man.method_12123(chunk.field_9181, chunk.field_9180)) {
                    class_2248 raw = world.method_8320(pos.comp_2208()).method_26204();

                    // Nothing happens if the block at the position is no longer an anchor.
                    if (raw instanceof AnchorBlock anchor) {
                        if (Ties.CONFIG.chunkload()) {
                            man.method_17297(CONTRACT, chunk, 2, chunk);
                        }
                        anchor.activate(world, pos.comp_2208());
                    }
                }
            }
        });
    }

}
