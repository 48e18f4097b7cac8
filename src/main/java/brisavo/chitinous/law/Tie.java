/*
 * Binds a law registry entry to strings the user entered for its choices and renders the resulting
 * contract text. The choices are the visible choices of each of the law's bindings, and a choice
 * missing from inputs falls back to its own default value. On decode the endec keeps only inputs
 * for choices the law still has; on encode it removes inputs equal to the default, so only
 * overrides are stored.
 */
package brisavo.chitinous.law;

import brisavo.chitinous.Endecs;
import brisavo.chitinous.Ties;
import brisavo.chitinous.Utils;

import io.wispforest.endec.Endec;
import io.wispforest.endec.impl.StructEndecBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_5321;
import net.minecraft.class_6880;

public record Tie(
    class_6880<Law> law,
    Map<class_6880<Choice>, String> inputs
) {
    public static final Endec<Tie> ENDEC =
        StructEndecBuilder.of(
            Endecs.entry(Ties.REGISTRIES.LAW.key()).catchErrors(Endecs.fallback(Ties.REGISTRIES.LAW.key()))
                .fieldOf("law", Tie::law),
            Endec.map(
                Endecs.entry(Ties.REGISTRIES.CHOICE.key()).catchErrors(Endecs.fallback(Ties.REGISTRIES.CHOICE.key())),
                Endec.STRING
            ).fieldOf("inputs", Tie::inputs),
            Tie::new
        ).xmap(
            tie -> {
                var map = new HashMap<class_6880<Choice>, String>(tie.inputs().size());
                tie.choices().filter(tie.inputs()::containsKey)
                    .forEach(k -> map.put(k, tie.inputs().get(k)));
                return new Tie(tie.law(), map);
            },
            tie -> {
                // Removes entries from the encoded tie's own map in place, so that map must be
                // modifiable.
                tie.choices().forEach(cent -> {
                    if (cent.comp_349().value().equals(tie.inputs().get(cent))) {
                        tie.inputs().remove(cent);
                    }
                });
                return tie;
            }
        );
    
    /**
     * An entry is hidden only when its registry key id equals Endecs.FALLBACK; entries with no key
     * count as visible.
     */
    public static boolean visible(class_6880<?> ent) {
        return !ent.method_40230()
            .map(class_5321::method_29177)
            .map(Endecs.FALLBACK::equals)
            .orElse(false);
    }
    
    public Stream<class_6880<Choice>> choices() {
        return law().comp_349().bindings().stream()
            .flatMap(b -> b.comp_349().choices().stream().filter(Tie::visible));
    }
    
    public String get(class_6880<Choice> cent) {
        return inputs().getOrDefault(cent, cent.comp_349().value());
    }
    
    /**
     * Each binding gives one argument, its plain text when blank reports the current strings as
     * blank, otherwise text built from its namer's name for them; the arguments fill a key built
     * from the law id, and Law.tooltip is attached through class_2568.
     */
    public class_2561 contract(Namer.Context ctx) {
        var vals = law().comp_349().bindings().stream()
            .map(bent -> {
                var bind = bent.comp_349();
                var s = bind.choices().stream()
                    .map(this::get)
                    .toArray(String[]::new);
                if (bind.blank(s)) {
                    return Binding.text(bent);
                }
                return Binding.text(
                    bent, bind.namer().held().name(s, ctx)
                );
            })
            .toArray(Object[]::new);
        var id = Utils.regid(law());
        return class_2561.method_43469(
            id.method_48747("law", "contract"),
            vals
        ).method_27694(s -> s.method_10949(new class_2568(
            class_2568.class_5247.field_24342,
            Law.tooltip(law())
        )));
    }
}
