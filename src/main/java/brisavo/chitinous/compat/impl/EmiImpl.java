/*
 * Client-only EMI plugin showing one crafting recipe: a drafted contract plus a blank contract
 * yields a blank contract, the drafted stack being listed as its own remainder so it shows as
 * kept.
 */
package brisavo.chitinous.compat.impl;

import brisavo.chitinous.Ties;
import brisavo.chitinous.component.item.DraftComponent;

import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiCraftingRecipe;
import dev.emi.emi.api.stack.EmiStack;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_156;
import net.minecraft.class_1799;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class EmiImpl implements EmiPlugin {
    @Override
    public void register(EmiRegistry registry) {
        class_1799 drafts = new class_1799(Ties.ITEMS.CONTRACT);
        // The third DraftComponent value is read from the running client's session when the plugin
        // registers.
        drafts.method_57379(Ties.COMPONENTS.DRAFT, new DraftComponent(class_156.field_25140, class_156.field_25140, class_310.method_1551().method_1548().method_1676()));

        EmiStack draft = EmiStack.of(drafts).setRemainder(EmiStack.of(drafts));
        EmiStack blank = EmiStack.of(new class_1799(Ties.ITEMS.CONTRACT));

        registry.addRecipe(new EmiCraftingRecipe(List.of(draft, blank), blank, Ties.id("copy"), true));
    }
}
