/*
 * Immutable item data for a contract blank: name, description, a list of Tie values and a time
 * byte. ENDEC codes it as a struct with one field per component, and the title helpers build its
 * styled heading.
 */
package brisavo.chitinous.component.item;

import brisavo.chitinous.EndecBackports;
import brisavo.chitinous.Ties;
import brisavo.chitinous.law.Tie;

import io.wispforest.endec.Endec;
import io.wispforest.endec.impl.StructEndecBuilder;

import java.util.List;

import net.minecraft.class_2561;

public record BlankComponent(String name, String desc, List<Tie> ties, byte time) {
    public static final Endec<BlankComponent> ENDEC = StructEndecBuilder.of(
        Endec.STRING.fieldOf("name", BlankComponent::name),
        Endec.STRING.fieldOf("desc", BlankComponent::desc),
        Tie.ENDEC.listOf().fieldOf("ties", BlankComponent::ties),
        EndecBackports.clamped(Endec.BYTE, (byte) 1, (byte) 8).fieldOf("time", BlankComponent::time),
        BlankComponent::new);

    /**
     * Empty name and description, no ties, and time 8, the upper bound passed to
     * EndecBackports.clamped for the time field.
     */
    public static final BlankComponent DEFAULT = new BlankComponent("", "", List.of(), (byte) 8);

    public static class_2561 title(String name) {
        // An empty name falls back to text built from the contract item's method_7876 value; any
        // other name is passed to method_43470 as is.
        var txt = name.isEmpty() ? class_2561.method_43471(Ties.ITEMS.CONTRACT.method_7876()) : class_2561.method_43470(name);
        return txt.method_27694(s -> s.method_36139(0xFF00FF).method_10982(true));
    }

    public class_2561 title() {
        return title(name());
    }
}
