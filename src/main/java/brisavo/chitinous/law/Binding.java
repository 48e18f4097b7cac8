/*
 * Describes a binding as a sanitizer and a namer plus a list of choice entries and a list of
 * required choice entries. The sanitizer and namer are each picked by registry id and decoded by
 * their own struct endec. ENDEC decodes all four parts, then rejects any binding whose choice
 * count the sanitizer or namer refuses through args(n). Later code can therefore rely on that
 * count matching what both expect. The text helpers build translation keys from the binding's
 * registry id.
 */
package brisavo.chitinous.law;

import brisavo.chitinous.EndecBackports;
import brisavo.chitinous.Endecs;
import brisavo.chitinous.Ties;
import brisavo.chitinous.Utils;

import io.wispforest.endec.Endec;
import io.wispforest.endec.impl.StructEndecBuilder;

import java.util.List;
import java.util.function.Function;

import net.minecraft.class_2561;
import net.minecraft.class_6880;

public record Binding(Sanitizer.Holder sanitizer, Namer.Holder namer, List<class_6880<Choice>> choices,
        List<class_6880<Choice>> require) {
    public static final Endec<Binding> ENDEC = StructEndecBuilder.of(
            EndecBackports.dispatchedStruct(Function.identity(), Sanitizer.Holder::endec,
                    Endecs.registry(Ties.REGISTRIES.SANITIZER.get()), "sanitizer").flatFieldOf(Binding::sanitizer),
            EndecBackports.dispatchedStruct(Function.identity(), Namer.Holder::endec,
                    Endecs.registry(Ties.REGISTRIES.NAMER.get()), "namer").flatFieldOf(Binding::namer),
            Endecs.entry(Ties.REGISTRIES.CHOICE.key()).listOf().optionalFieldOf("choices", Binding::choices, List.of()),
            Endecs.entry(Ties.REGISTRIES.CHOICE.key()).listOf().optionalFieldOf("require", Binding::require, List.of()),
            Binding::new).validate(bind -> {
        // Only the choices list is counted; the require list plays no part in this check.
        int n = bind.choices().size();
        if (!bind.sanitizer().held().args(n))
            throw new IllegalArgumentException("Wrong number of choices for given sanitizer");
        if (!bind.namer().held().args(n))
            throw new IllegalArgumentException("Wrong number of choices for given namer");
    });

    public boolean blank(String[] vals) {
        if (choices().size() == 0) return false; // cannot be blank
        // Compares only the overlap of vals and choices, so surplus vals are ignored and an empty
        // vals array counts as blank whenever choices exist.
        for (int i = 0; i < Math.min(vals.length, choices().size()); ++i)
            if (!vals[i].isEmpty()) return false;
        return true;
    }

    public static class_2561 text(class_6880<Binding> ent) {
        var id = Utils.regid(ent);
        return class_2561.method_43471(id.method_48747("binding", "default"));
    }

    public static class_2561 text(class_6880<Binding> ent, class_2561 wrap) {
        var id = Utils.regid(ent);
        return class_2561.method_43469(id.method_42093("binding"), wrap);
    }
}
