/*
 * Keeps one player's contracts and mirrors each live one as an advancement at a numbered slot. add
 * builds it at the smallest freed slot or the next new one, loads it into the player's tracker and
 * registers the contract with the Expirer; delete undoes this and returns the slot to the reuse
 * queue. Only the contract maps are saved, so readFromNbt rebuilds every advancement by adding
 * each stored contract again.
 */
package brisavo.chitinous.component.entity;

import brisavo.absops.convert.endec.GenericAttributes;
import brisavo.chitinous.Cardinals;
import brisavo.chitinous.Endecs;
import brisavo.chitinous.Ties;
import brisavo.chitinous.component.world.Expirer;
import brisavo.chitinous.law.Broken;

import io.wispforest.endec.Endec;
import io.wispforest.endec.SerializationContext;
import io.wispforest.endec.impl.StructEndecBuilder;
import io.wispforest.owo.Owo;
import io.wispforest.owo.serialization.format.nbt.NbtDeserializer;
import io.wispforest.owo.serialization.format.nbt.NbtSerializer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.UUID;

import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7225;
import net.minecraft.class_8779;

import org.ladysnake.cca.api.v3.component.Component;

public class AdvancementComponent implements Component {
    private class_3222 player;
    private Data data = new Data(new HashMap<>(), new HashMap<>());

    private final Map<class_2960, class_8779> advancements = new HashMap<>();
    /**
     * Freed slot numbers; the priority queue hands out the smallest first.
     */
    private final Queue<Long> reuse = new PriorityQueue<>();
    private long index = 0;

    public AdvancementComponent(class_3222 p) {
        this.player = p;
    }

    public Map<UUID, Contract> contracts() {
        return this.data.contracts();
    }

    public Map<UUID, Contract> cancelled() {
        return this.data.cancelled();
    }

    public Collection<class_8779> advancements() {
        return this.advancements.values();
    }

    public Optional<class_8779> get(class_2960 id) {
        return Optional.ofNullable(this.advancements.get(id));
    }

    public Optional<class_8779> remove(class_2960 id) {
        return Optional.ofNullable(this.advancements.remove(id));
    }

    public void add(Contract c) throws Broken {
        // A contract already expired gets no advancement and is expired at once.
        if (c.expired()) {
            expire(c);
            return;
        }

        long next = reuse.size() == 0 ? index : reuse.element();
        class_8779 adv = c.build(player, next);
        advancements.put(adv.comp_1919(), adv);

        player.method_14236().lateload(adv);
        data.contracts.put(c.draft().id(), c);

        // The slot is claimed only after build and lateload succeed, so a Broken from build leaves
        // index and reuse unchanged.
        if (reuse.size() == 0) {
            index += 1;
        } else {
            reuse.remove();
        }

        Expirer.register(c, player.method_5667());
    }

    public void addCancelled(Contract c) {
        cancelled().put(c.draft().id(), c);
    }

    public void expire(Contract c) {
        delete(c);

        UUID drafter = c.draft().drafter();
        Cardinals.JOURNAL.get(player.method_7327()).fail(drafter, c);
    }

    private boolean delete(Contract c) {
        UUID uuid = c.draft().id();
        class_2960 id = Ties.id(uuid.toString());

        // The contract leaves the map before the lookup, so it is dropped even when no advancement
        // exists and false is returned.
        data.contracts.remove(uuid);

        class_8779 adv = advancements.get(id);
        if (adv == null) return false;

        // Turn the display position back into its slot index so the slot can be reused
        adv.comp_1920().comp_1913().ifPresent(disp -> {
            // Each column holds five slots: the centre row takes the column's first slot and the
            // others alternate above and below it, and the side taking odd slots differs between
            // even and odd columns. For example x=2, y=3 gives rx=1, ry=1, slot 5+2=7; x=1, y=3
            // gives rx=0, ry=1, the XOR is true, slot 0+1=1; x=1, y=1 gives ry=-1, the XOR is
            // false, slot 2.
            long rx = (long) (disp.method_818() - 1);
            long ry = (long) (disp.method_819() - 2);

            long x = rx * 5;
            long y = Math.abs(ry) * 2 - (ry != 0 && ((ry < 0) ^ (rx % 2 == 0)) ? 1 : 0);
            reuse.add(x + y);

            // Trailing free slots fold back into index: with index 3 and slot 1 already free,
            // freeing slot 2 removes 2 then 1 from reuse and leaves index at 1.
            while (reuse.contains(index - 1)) {
                reuse.remove(index -= 1);
            }
        });

        advancements.remove(id);
        player.method_14236().obliterate(adv);
        return true;
    }

    @Override
    public void readFromNbt(class_2487 nbt, class_7225.class_7874 lookup) {
        if (!nbt.method_10545("data")) return;
        try {
            SerializationContext ctx = Endecs.context(lookup).withAttributes(GenericAttributes.PATCH_NBT);
            this.data = Data.ENDEC.decodeFully(ctx, NbtDeserializer::of, nbt.method_10562("data"));
        } catch (Exception e) {
            // Outside debug mode a decode failure is logged, the previous data is kept and loading
            // goes on.
            if (Owo.DEBUG) throw e;
            Ties.LOGGER.error("Unable to load contracts! Silently dropping [:(]...", e);
        }

        advancements.clear();
        // A snapshot is iterated because add may expire contracts, removing them from
        // data.contracts mid-loop.
        for (Contract c : Map.copyOf(data.contracts).values()) {
            try {
                add(c);
            } catch (Broken e) {
                Ties.LOGGER.warn("Forced to drop contract {}:", c.draft().id(), e);
                // A contract that cannot be built is also dropped from the saved map.
                data.contracts.remove(c.draft().id());
            }
        }

        Cardinals.JOURNAL.get(player.method_7327()).reify(player);
    }

    @Override
    public void writeToNbt(class_2487 nbt, class_7225.class_7874 lookup) {
        SerializationContext ctx = Endecs.context(lookup).withAttributes(GenericAttributes.PATCH_NBT);
        nbt.method_10566("data", Data.ENDEC.encodeFully(ctx, NbtSerializer::of, data));
    }

    private record Data(Map<UUID, Contract> contracts, Map<UUID, Contract> cancelled) {
        /**
         * Contracts are saved as a list and re-keyed by draft id on decode; if two share an id,
         * the later one wins.
         */
        private static final Endec<Map<UUID, Contract>> CONTRACTS = Contract.ENDEC.listOf().xmap(list -> {
            Map<UUID, Contract> ret = new HashMap<>();
            for (Contract c : list) {
                ret.put(c.draft().id(), c);
            }
            return ret;
        }, map -> new ArrayList<>(map.values()));
        private static final Endec<Data> ENDEC = StructEndecBuilder.of(
                CONTRACTS.fieldOf("contracts", Data::contracts),
                CONTRACTS.fieldOf("cancelled", Data::cancelled),
                Data::new
        );
    }
}
