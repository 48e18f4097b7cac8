/*
 * Appends placeholder tags to text: ids in three registries become [item:id] or [entity:id], and
 * player names become [face:name]; anything else returns the text unchanged.
 */
package brisavo.chitinous.compat.impl;

import brisavo.chitinous.compat.Inline;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5250;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class InlineImpl implements Inline {
    @Override
    public class_5250 registry(class_5250 text, class_2960 reg, class_2960 id) {
        // Only this first branch also requires the id to be present in class_7923.field_41178.
        if (reg.equals(class_7924.field_41254.method_29177()) && class_7923.field_41178.method_10250(id)) {
            return text.method_10852(class_2561.method_43470(String.format("[item:%s]", id.toString())));
        } else if (reg.equals(class_7924.field_41197.method_29177())) {
            return text.method_10852(class_2561.method_43470(String.format("[item:%s]", id.toString())));
        } else if (reg.equals(class_7924.field_41266.method_29177())) {
            return text.method_10852(class_2561.method_43470(String.format("[entity:%s]", id.toString())));
        }

        return text;
    }

    @Override
    public class_5250 player(class_5250 text, String name) {
        // Names must be 1 to 16 letters, digits or underscores, so "Steve_01" gets a tag while "a
        // b" or an empty name does not.
        if (!name.matches("[a-zA-Z0-9_]{1,16}")) return text;

        return text.method_10852(class_2561.method_43470(String.format("[face:%s]", name)));
    }
}
