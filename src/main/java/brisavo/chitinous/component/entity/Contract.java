/*
 * Builds a signed contract from a blank, a draft, a sign and rewards, and turns it into an
 * advancement placed under the mod's root advancement. from() walks each tie of the blank,
 * resolves the law's bindings into sanitized values and runs the law's count and template through
 * a format transform, which gives one Entry per tie. verify() then parses each Entry's JSON into
 * criteria. A count above one becomes a chain of criteria linked through depend(), each requiring
 * the one before it. build() finishes that builder under id(), the same id that depend()
 * references, and ENDEC stores the whole record.
 */
package brisavo.chitinous.component.entity;

import brisavo.absops.GenericCompound;
import brisavo.absops.GenericList;
import brisavo.absops.GenericString;
import brisavo.absops.convert.endec.GenericEndec;
import brisavo.absops.lib.GenericElement;
import brisavo.absops.lib.GenericNumber;
import brisavo.chitinous.Ties;
import brisavo.chitinous.component.item.BlankComponent;
import brisavo.chitinous.component.item.DraftComponent;
import brisavo.chitinous.component.item.SignComponent;
import brisavo.chitinous.law.Binding;
import brisavo.chitinous.law.Broken;
import brisavo.chitinous.law.Choice;
import brisavo.chitinous.law.Law;
import brisavo.chitinous.law.Sanitizer;
import brisavo.chitinous.law.Tie;

import com.google.common.collect.ImmutableList;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;

import io.wispforest.endec.Endec;
import io.wispforest.endec.impl.StructEndecBuilder;
import io.wispforest.owo.Owo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import net.minecraft.class_161;
import net.minecraft.class_170;
import net.minecraft.class_175;
import net.minecraft.class_1799;
import net.minecraft.class_185;
import net.minecraft.class_189;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_6903;
import net.minecraft.class_8779;

/**
 * A signed contract. Its {@link Entry}s become the criteria of an advancement.
 */
@SuppressWarnings({"UnstableApiUsage", "MismatchedQueryAndUpdateOfCollection", "MismatchedReadAndWriteOfArray"})
public record Contract(
        BlankComponent blank, DraftComponent draft,
        SignComponent sign, Rewards rewards,
        List<Entry> criteria
) implements Comparable<Contract> {
    // Rewards is flattened with flatFieldOf, so its bundle and anchor fields sit beside blank,
    // draft, sign and criteria in the same struct rather than under a nested key.
    public static final Endec<Contract> ENDEC = StructEndecBuilder.of(
            BlankComponent.ENDEC.fieldOf("blank", Contract::blank),
            DraftComponent.ENDEC.fieldOf("draft", Contract::draft),
            SignComponent.ENDEC.fieldOf("sign", Contract::sign),
            Rewards.ENDEC.flatFieldOf(Contract::rewards),
            Entry.ENDEC.listOf().fieldOf("criteria", Contract::criteria),
            Contract::new
    );

    // The result is in seconds, matching expired(), which divides the millisecond clock by 1000. A
    // blank time of 8 means the contract never expires. Any other value counts days after the sign
    // timestamp, so time 3 gives timestamp + 259200.
    public long expiry() {
        return blank().time() == 8 ? Long.MAX_VALUE :
                sign().timestamp() + (long) blank().time() * 24 * 60 * 60;
    }

    public boolean expired() {
        return System.currentTimeMillis() / 1000 > expiry();
    }

    // This id names the built advancement and is the id that depend() checks for its own criteria,
    // so it must stay stable for a given draft.
    public class_2960 id() {
        return Ties.id(draft().id().toString());
    }

    // Holds one criterion template and the number of times it must be completed. from() always
    // makes count at least 1, and verify() expands it into that many chained criteria.
    public record Entry(GenericElement<?, ?> data, long count) {
        public static final Endec<Entry> ENDEC = StructEndecBuilder.of(
                GenericEndec.ENDEC.fieldOf("data", Entry::data),
                Endec.LONG.fieldOf("count", Entry::count),
                Entry::new
        );
    }

    // Contracts are ordered by draft id only, so two contracts from the same draft compare as
    // equal.
    @Override
    public int compareTo(Contract other) {
        return draft().id().compareTo(other.draft().id());
    }

    /*
      UTILS FOR VERIFICATION
     */

    private static class_2960 JSON_FORMAT = class_2960.method_60656("json"),
            NBT_FORMAT = class_2960.method_60656("nbt"),
            LHS_FORMAT = class_2960.method_60656("lhs");

    // Returns the transform applied to a law's count and template, where choice maps each
    // binding's key identifier to its sanitized value. A compound whose format entry parses as an
    // identifier loses that entry, which changes the input itself. The compound then becomes a
    // JSON string or an NBT string, has its keys renamed (lhs), or is replaced by the value of the
    // matching binding.
    private static Function<GenericElement<?, ?>, GenericElement<?, ?>> format(Map<class_2960, GenericElement<?, ?>> choice) {
        return t -> {
            if (!(t instanceof GenericCompound c)) return t;
            if (!(c.get("format") instanceof GenericString raw)) return t;
            class_2960 spec = class_2960.method_12829(raw.get());
            if (spec == null) return t;
            c.remove("format");
            if (spec.equals(JSON_FORMAT)) {
                // json, nbt and lhs treat a compound left empty after format is removed as absent
                // and yield null.
                if (c.isEmpty()) return null;
                return new GenericString(t.json().toString());
            } else if (spec.equals(NBT_FORMAT)) {
                if (c.isEmpty()) return null;
                return new GenericString(t.nbt().toString());
            } else if (spec.equals(LHS_FORMAT)) {
                if (c.isEmpty()) return null;
                // Under lhs, each key that parses as the identifier of a binding whose value is a
                // string is renamed to that string and keeps its value.
                for (var entry : List.copyOf(c.entrySet())) {
                    class_2960 id = class_2960.method_12829(entry.getKey());
                    if (id != null) {
                        if (choice.get(id) instanceof GenericString key) {
                            c.remove(entry.getKey());
                            c.put(key.get(), entry.getValue());
                        }
                    }
                }
            } else {
                // Any other format names a binding, and the bound value is put in its place.
                // empty() turns it into null if it is an empty compound or list, which is what a
                // blank binding produces.
                if (choice.containsKey(spec)) {
                    return choice.get(spec).map(Contract::empty);
                }
                // An unknown format is logged and put back, so the element keeps it.
                Ties.LOGGER.warn("unrecognized format {}", spec.toString());
                c.put("format", raw);
            }
            return t;
        };
    }

    // Maps an empty compound or empty list to null so callers treat it as missing, and passes
    // everything else through unchanged.
    private static <G extends GenericElement<?, ?>> G empty(G in) {
        if (in instanceof GenericCompound c && c.isEmpty()) return null;
        if (in instanceof GenericList<?, ?> l && l.isEmpty()) return null;
        return in;
    }

    /**
     * Creates a {@link Contract} from draft, blank, and a player who is to claim it.
     *
     * @throws Broken if the draft is incorrect
     */
    public static Contract from(BlankComponent blank, DraftComponent draft, SignComponent sign, Rewards rewards, class_3222 player) throws Broken {
        // The context carries the claiming player and the draft id into every sanitizer call.
        Sanitizer.Context ctx = new Sanitizer.Context(player, draft.id());

        ImmutableList.Builder<Entry> build = new ImmutableList.Builder<>();

        // Makes one Entry per tie, in the blank's tie order, so the criterion indices in verify()
        // follow this order.
        for (Tie tie : blank.ties()) {
            Law law = tie.law().comp_349();

            Map<class_2960, GenericElement<?, ?>> cases = new HashMap<>();

            // Collects the cases the format transform can refer to, keyed by each binding's
            // registry key identifier.
            for (class_6880<Binding> bent : law.bindings()) {
                class_5321<?> key = bent.method_40230().orElse(null);
                // A binding without a registry key is skipped, because no format could name it.
                if (key == null) continue;

                Binding bind = bent.comp_349();
                // Takes one value per choice, in the binding's choices order, from what the tie
                // holds.
                String[] vals = bind.choices().stream().map(tie::get).toArray(String[]::new);

                // A blank binding maps to an empty compound, which later resolves to null and
                // drops the field. Required choices are not checked in that case.
                if (bind.blank(vals)) {
                    cases.put(key.method_29177(), new GenericCompound());
                    continue;
                }

                // Only a non-blank binding enforces its required choices, and the first empty one
                // rejects the whole contract.
                for (class_6880<Choice> cand : bind.require()) {
                    if (tie.get(cand).isEmpty()) {
                        throw new Broken(Broken.Type.REQUIRE, Choice.text(cand));
                    }
                }

                cases.put(key.method_29177(), bind.sanitizer().held().sanitize(vals, ctx));
            }

            // Formatting runs first, and then a result that came out as an empty compound or list
            // becomes null.
            Function<GenericElement<?, ?>, GenericElement<?, ?>> trans = format(cases).andThen(Contract::empty);

            GenericElement<?, ?> count = law.count().map(trans);
            long cnt = 0;
            // Anything that is not a number, including null, leaves cnt at 0 and fails the check
            // below. A fractional number is truncated by longValue.
            if (count instanceof GenericNumber<?, ?> num) {
                cnt = num.get().longValue();
            }
            if (cnt < 1) {
                throw new Broken(Broken.Type.COUNT);
            }

            GenericElement<?, ?> templ = law.template().map(trans);
            // A template that formats to null, or to an empty compound or list, makes the contract
            // invalid.
            if (templ == null) {
                throw new Broken(Broken.Type.EMPTY);
            }

            build.add(new Entry(templ, cnt));
        }

        return new Contract(blank, draft, sign, rewards, build.build());
    }

    /*
      CREATING ADVANCEMENTS
     */

    private static class_1799 ICON = new class_1799(Ties.ITEMS.CONTRACT);

    /**
     * Creates an advancement builder for this contract.
     *
     * @throws Broken if this contract is invalid
     */
    public class_161.class_162 verify(class_3222 player, long index) throws Broken {
        // These ops are built from the player's world and JsonOps, and every criterion below is
        // parsed through them.
        class_6903<JsonElement> ops = player.method_37908().method_30349().method_57093(JsonOps.INSTANCE);

        class_185 disp = new class_185(
                ICON,
                blank().title(),
                blank().desc().isEmpty() ? class_2561.method_43471("advancements.chitinous_ties.description") : class_2561.method_43470(blank().desc()),
                Optional.empty(),
                class_189.field_1254,
                true, //show toast
                false, //don't announce to chat
                false //not hidden
        );
        // Positions the display from index. The first value grows by one every five contracts, and
        // the second moves around 2 using truncating long division. Index 0 gives (1, 2), 1 gives
        // (1, 3), 2 gives (1, 1), 3 gives (1, 4), 4 gives (1, 0) and 5 gives (2, 2).
        disp.method_816(1 + (float) (index / 5), 2 + (float) ((index % 5 + 1) * (index % 2 == 0 ? -1 : 1) / 2));

        class_170 rewards = new class_170(0, List.of(), List.of(), Optional.empty());
        // The reward object is created from zero and empty arguments and then given this contract.
        rewards.contract(this);

        // The parent is the entry the server's loader holds under Ties.id("root").
        class_8779 root = player.method_5682().method_3851().method_12896(Ties.id("root"));

        var builder = class_161.class_162.method_51698()
                .method_693(disp)
                .method_706(rewards)
                .method_701(root);

        // A negative config value removes the limit. The counter drops after each criterion is
        // added and throws once it goes below zero, so with a limit of 3 the fourth criterion
        // added throws.
        long max = Ties.CONFIG.max_criteria();
        if (max < 0) max = Long.MAX_VALUE;
        try {
            for (int i = 0; i < criteria().size(); i++) {
                final String is = String.valueOf(i);
                // Each Entry's data must serialize to a JSON object.
                JsonObject crit = (JsonObject) criteria().get(i).data().json();

                JsonObject last = crit;
                // A count of n yields n chained criteria. For n = 3 and entry 0, criterion 0-1
                // uses the raw JSON, 0-2 requires 0-1, and the final 0 requires 0-2. A count of 1
                // skips this loop and adds only the raw criterion under its index.
                for (int j = 1; j < criteria().get(i).count(); j++) {
                    final String next = is + "-" + j;
                    builder.method_705(next, class_175.field_47188.parse(ops, last).getOrThrow());
                    // depend() copies crit each time, so each link requires only the link just
                    // before it and crit itself stays unchanged.
                    last = depend(crit, next);

                    if (--max < 0) throw new Broken(Broken.Type.MAX_COUNT);
                }

                builder.method_705(is, class_175.field_47188.parse(ops, last).getOrThrow());

                if (--max < 0) throw new Broken(Broken.Type.MAX_COUNT);

                if (Owo.DEBUG) {
                    Ties.LOGGER.info("added criterion {}", last);
                }
            }
        } catch (IllegalStateException e) {
            // getOrThrow reports a parse failure as IllegalStateException, which becomes a JSON
            // Broken here.
            throw new Broken(Broken.Type.JSON, e);
        }

        return builder;
    }

    /**
     * Calls {@link #verify(class_3222, long)} and constructs the advancement.
     *
     * @throws Broken if this contract is invalid
     */
    public class_8779 build(class_3222 p, long i) throws Broken {
        // The builder is finished under id(), the same id that depend() checks.
        return verify(p, i).method_695(id());
    }

    /**
     * Takes a serialized criterion and returns a copy that only triggers
     * once criterion {@code ref} of this contract's advancement is done.
     */
    private JsonObject depend(JsonObject orig, String ref) {
        // Works on a deep copy, so the caller's object can be reused for every link without being
        // changed.
        JsonObject ret = orig.deepCopy();
        JsonObject cond = subobj(ret, "conditions");
        JsonElement player = cond.get("player");
        JsonArray playerl = new JsonArray();
        JsonObject playero = new JsonObject();

        // A missing player condition becomes an empty array. A single object is a bare entity
        // predicate, so it is wrapped in an entity_properties condition on this inside the new
        // array. An existing array is appended to in place, within the copy.
        if (player == null) {
            cond.add("player", playerl);
        } else if (player.isJsonObject()) {
            cond.add("player", playerl);
            JsonObject wrap = new JsonObject();
            playerl.add(wrap);
            wrap.addProperty("condition", "minecraft:entity_properties");
            wrap.addProperty("entity", "this");
            wrap.add("predicate", player);
        } else {
            playerl = player.getAsJsonArray();
        }

        // The appended condition requires the player to have completed criterion ref of this
        // contract's advancement.
        playerl.add(playero);

        playero.addProperty("condition", "minecraft:entity_properties");
        playero.addProperty("entity", "this");
        JsonObject type = subobj(subobj(playero, "predicate"), "type_specific");
        type.addProperty("type", "player");
        subobj(subobj(type, "advancements"), id().toString()).addProperty(ref, true);

        return ret;
    }

    // Returns the named child object, creating and attaching an empty one when it is absent, so
    // chained calls build nested paths.
    private JsonObject subobj(JsonObject obj, String name) {
        JsonObject sub = obj.getAsJsonObject(name);
        if (sub == null) {
            sub = new JsonObject();
            obj.add(name, sub);
        }
        return sub;
    }
}
