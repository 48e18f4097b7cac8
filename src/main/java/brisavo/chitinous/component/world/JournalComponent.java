/*
 * World-level queue of contract cancellations meant for players. fail passes a cancellation
 * straight to an online player's Cardinals.ADVANCEMENT component, or else queues it by UUID in
 * Data. reify drains that queue into the player's component. readFromNbt and writeToNbt persist
 * the queue under "data" through Data.ENDEC with PATCH_NBT attributes.
 */
package brisavo.chitinous.component.world;

import brisavo.absops.convert.endec.GenericAttributes;
import brisavo.chitinous.Cardinals;
import brisavo.chitinous.Endecs;
import brisavo.chitinous.Ties;
import brisavo.chitinous.component.entity.Contract;

import io.wispforest.endec.Endec;
import io.wispforest.endec.impl.BuiltInEndecs;
import io.wispforest.endec.impl.StructEndecBuilder;
import io.wispforest.owo.Owo;
import io.wispforest.owo.serialization.format.nbt.NbtDeserializer;
import io.wispforest.owo.serialization.format.nbt.NbtSerializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_156;
import net.minecraft.class_2487;
import net.minecraft.class_269;
import net.minecraft.class_3222;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

import org.ladysnake.cca.api.v3.component.Component;

public class JournalComponent implements Component {
    private MinecraftServer server = null;
    private Data data = new Data(new HashMap<>());
    public JournalComponent(class_269 scoreboard, MinecraftServer minecraftServer) {
        this.server = minecraftServer;
    }

    public void fail(UUID uuid, Contract c) {
        // Without a server no player can be looked up, so the cancellation is dropped.
        if (server == null) return;

        var player = server.method_3760().method_14602(uuid);
        if (player != null) {
            Cardinals.ADVANCEMENT.get(player).addCancelled(c);
        } else {
            data.fail(uuid, c);
        }
    }

    public void reify(class_3222 player) {
        var uuid = player.method_5667();
        var ac = Cardinals.ADVANCEMENT.get(player);
        // Queued contracts are added in stored order, then the entry is removed so a later reify
        // does not add them twice.
        data.failures().getOrDefault(uuid, List.of()).forEach(ac::addCancelled);
        data.failures().remove(uuid);
    }

    public void readFromNbt(class_2487 nbt, class_7225.class_7874 lookup) {
        // With no "data" key the current queue is kept.
        if (!nbt.method_10545("data")) return;

        try {
            var ctx = Endecs.context(lookup).withAttributes(GenericAttributes.PATCH_NBT);
            data = Data.ENDEC.decodeFully(ctx, NbtDeserializer::of, nbt.method_10562("data"));
        } catch (Exception e) {
            // Under Owo.DEBUG the decode error propagates; otherwise it is logged and the previous
            // queue stays.
            if (Owo.DEBUG) throw e;
            Ties.LOGGER.error("Unable to load world journal! Silently dropping [:(]...");
        }
    }

    public void writeToNbt(class_2487 nbt, class_7225.class_7874 lookup) {
        var ctx = Endecs.context(lookup).withAttributes(GenericAttributes.PATCH_NBT);
        nbt.method_10566("data", Data.ENDEC.encodeFully(ctx, NbtSerializer::of, data));
    }

    /**
     * Queued cancellations per player UUID; the decoder copies the map and each list into HashMap
     * and ArrayList so fail and reify can change them.
     */
    private record Data(Map<UUID, List<Contract>> failures) {
        private static final Endec<Data> ENDEC = StructEndecBuilder.of(
            Endec.map(BuiltInEndecs.UUID, Contract.ENDEC.listOf()).fieldOf("failures", Data::failures),
            map -> {
                Map<UUID, List<Contract>> rw = new HashMap<>();
                for (var ent : map.entrySet()) {
                    rw.put(ent.getKey(), new ArrayList<>(ent.getValue()));
                }
                return new Data(rw);
            });

        private void fail(UUID u, Contract c) {
            if (u.equals(class_156.field_25140)) return;
            // getOrDefault does not store the new list, so the put after add is what keeps a
            // player's first failure.
            var l = failures().getOrDefault(u, new ArrayList<>());
            l.add(c);
            failures().put(u, l);
        }
    }
}
