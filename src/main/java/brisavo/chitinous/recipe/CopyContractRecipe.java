/*
 * Special crafting recipe that copies a draft contract's BLANK component onto a blank contract.
 * Stacks.from scans the grid and is the single check used by matching, crafting and remainders, so
 * all three agree on which pair is used. craft yields one blank with the copied component;
 * getRemainder returns one draft to the draft's slot, so the draft survives crafting.
 */
package brisavo.chitinous.recipe;

import brisavo.chitinous.Ties;

import java.util.Optional;

import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9694;

public class CopyContractRecipe extends class_1852 {

    public CopyContractRecipe(class_7710 cat) {
        super(cat);
    }

    @Override
    public boolean matches(class_9694 inv, class_1937 world) {
        return Stacks.from(inv).isPresent();
    }

    @Override
    public class_1799 craft(class_9694 inv, class_7225.class_7874 lookup) {
        Stacks stacks = Stacks.from(inv).orElse(null);
        // No valid pair gives field_8037, the empty result.
        if (stacks == null) return class_1799.field_8037;

        // The output starts as a copy of the blank stack with count 1.
        class_1799 ret = stacks.blank.method_46651(1);
        ret.method_57379(Ties.COMPONENTS.BLANK, stacks.draft.method_57824(Ties.COMPONENTS.BLANK));

        return ret;
    }

    @Override
    public class_2371<class_1799> getRemainder(class_9694 inv) {
        // Each slot's remainder starts as field_8037, so only the draft's slot gets something
        // back.
        class_2371<class_1799> ret = class_2371.method_10213(inv.method_59983(), class_1799.field_8037);
        Stacks stacks = Stacks.from(inv).orElse(null);
        // indexOf locates the draft in the same list Stacks.from scanned.
        if (stacks != null) ret.set(inv.method_59989().indexOf(stacks.draft), stacks.draft.method_46651(1));

        return ret;
    }

    @Override
    public boolean method_8113(int w, int h) {
        // Any grid with at least two cells along either axis fits, since two contracts are needed.
        return w >= 2 || h >= 2;
    }

    @Override
    public class_1865<CopyContractRecipe> method_8119() {
        return Ties.RECIPES.CRAFTING_SPECIAL_CONTRACT;
    }

    private record Stacks(class_1799 blank, class_1799 draft) {

        // Signed contracts are ignored; exactly one blank and one draft contract are required.
        private static Optional<Stacks> from(class_9694 inv) {
            class_1799 blank = null;
            class_1799 draft = null;

            for (class_1799 stack : inv.method_59989()) {
                if (stack.method_7960()) continue;
                // Any non-contract item rejects the whole grid.
                if (!stack.method_31574(Ties.ITEMS.CONTRACT)) return Optional.empty();

                // SIGN is checked first, so a stack having both SIGN and DRAFT is treated as
                // signed and skipped.
                if (stack.method_57826(Ties.COMPONENTS.SIGN));
                else if (stack.method_57826(Ties.COMPONENTS.DRAFT)) {
                    if (draft != null) return Optional.empty();
                    draft = stack;
                } else {
                    // Contracts with neither SIGN nor DRAFT count as blank.
                    if (blank != null) return Optional.empty();
                    blank = stack;
                }
            }

            // For example, one draft plus two signed contracts fails here, since no blank was
            // found.
            if (blank == null || draft == null) return Optional.empty();
            return Optional.of(new Stacks(blank, draft));
        }
    }
}
