/*
 * Defines a law as an icon item, its list of binding entries, and a count and a template held as
 * generic elements. ENDEC switches on the NET attribute. With that attribute, count and template
 * are not transmitted and decode to a count of 1 and an empty compound. Without it, both go
 * through the generic element endec, and count defaults to 1 when absent.
 */
package brisavo.chitinous.law;

import brisavo.absops.GenericCompound;
import brisavo.absops.GenericLong;
import brisavo.absops.convert.endec.GenericEndec;
import brisavo.absops.lib.GenericElement;
import brisavo.chitinous.Endecs;
import brisavo.chitinous.Ties;
import brisavo.chitinous.Utils;

import io.wispforest.endec.Endec;
import io.wispforest.endec.StructEndec;
import io.wispforest.endec.impl.StructEndecBuilder;
import io.wispforest.owo.serialization.endec.MinecraftEndecs;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_2561;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public record Law(class_1792 icon, List<class_6880<Binding>> bindings, GenericElement<?, ?> count,
        GenericElement<?, ?> template) {
    public static final Endec<Law> ENDEC =
            StructEndecBuilder.of(MinecraftEndecs.ofRegistry(class_7923.field_41178).fieldOf("icon", Law::icon),
                    Endecs.entry(Ties.REGISTRIES.BINDING.key()).listOf().fieldOf("bindings", Law::bindings),
                    Endec.ifAttr(Endecs.NET, StructEndec.unit(() -> new GenericLong(1L))).orElse(GenericEndec.ENDEC)
                            .optionalFieldOf("count", Law::count, new GenericLong(1L)),
                    Endec.ifAttr(Endecs.NET, StructEndec.unit(GenericCompound::new)).orElse(GenericEndec.ENDEC)
                            .fieldOf("template", Law::template),
                    Law::new);

    /**
     * Both helpers derive translation keys from the law's registry id, and the tooltip variant
     * adds a suffix.
     */
    public static class_2561 text(class_6880<Law> ent) {
        var id = Utils.regid(ent);
        return class_2561.method_43471(id.method_42093("law"));
    }

    public static class_2561 tooltip(class_6880<Law> ent) {
        var id = Utils.regid(ent);
        return class_2561.method_43471(id.method_48747("law", "tooltip"));
    }
}
