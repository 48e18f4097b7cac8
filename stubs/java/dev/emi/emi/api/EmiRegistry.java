// Stand-in for EMI's EmiRegistry: keeps the recipes plugins add.
package dev.emi.emi.api;

import dev.emi.emi.api.recipe.EmiCraftingRecipe;
import java.util.ArrayList;
import java.util.List;

public final class EmiRegistry {
    public final List<EmiCraftingRecipe> recipes = new ArrayList<>();

    public void addRecipe(EmiCraftingRecipe recipe) { recipes.add(recipe); }
}
