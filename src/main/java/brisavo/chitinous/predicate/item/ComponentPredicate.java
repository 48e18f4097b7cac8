/*
 * Matches item stacks against a list of entries, each naming a component type with an optional
 * test value and an ordered flag. Decoding runs Entry.from, which turns the raw test element into
 * NBT once, so matching never reconverts it. At match time the stack's component value is encoded
 * to NBT with the type's own codec and compared by class_2512.method_10687. An empty list matches
 * every stack.
 */
package brisavo.chitinous.predicate.item;

import brisavo.absops.convert.GenericUtils;
import brisavo.absops.lib.GenericElement;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_1799;
import net.minecraft.class_2509;
import net.minecraft.class_2512;
import net.minecraft.class_2520;
import net.minecraft.class_7923;
import net.minecraft.class_9331;
import net.minecraft.class_9360;

public record ComponentPredicate(List<Entry> entries) implements class_9360 {

    /**
     * The codec reads one entry shape and lifts it to a list, so the serialized form is a bare
     * list of entries; "ordered" defaults to false.
     */
    public static final Codec<ComponentPredicate> CODEC = RecordCodecBuilder.<Entry>create(i -> i.group(
            class_7923.field_49658.method_39673()
                    .fieldOf("component").forGetter(Entry::component),
            GenericUtils.JSON.optionalFieldOf("test").forGetter(Entry::raw),
            Codec.BOOL.optionalFieldOf("ordered", false).forGetter(Entry::ordered)
    ).apply(i, Entry::from))
            .listOf().xmap(ComponentPredicate::new, ComponentPredicate::entries);

    @Override
    public boolean method_58161(class_1799 stack) {
        for (Entry ent : entries()) {
            if (!stack.method_57826(ent.component())) return false;
            // Types for which method_57877 is true never match, even when present.
            if (ent.component().method_57877()) return false;

            // An entry without a test only requires the component to be present.
            if (!ent.test().map(check -> subtest(stack, ent.component(), check, ent.ordered())).orElse(true)) return false;
        }

        return true;
    }

    /**
     * T ties the type's codec to the value read from the stack so encodeStart type-checks; a
     * failed encode makes the entry fail.
     */
    private static <T> boolean subtest(class_1799 stack, class_9331<T> type, class_2520 check, boolean ordered) {
        return type.method_57875()
                .encodeStart(class_2509.field_11560, stack.method_57824(type))
                .result()
                .map(in -> class_2512.method_10687(check, in, ordered))
                .orElse(false);
    }

    /**
     * @param raw converted to NBT in {@link Entry#from} at codec stage
     */
    private record Entry(class_9331<?> component, Optional<GenericElement<?, ?>> raw, Optional<class_2520> test, boolean ordered) {

        /**
         * raw is kept beside the converted test because the codec writes entries back from raw,
         * not from test.
         */
        public static Entry from(class_9331<?> component, Optional<GenericElement<?, ?>> raw, boolean ordered) {
            return new Entry(component, raw, raw.map(GenericElement::nbt), ordered);
        }
    }
}
