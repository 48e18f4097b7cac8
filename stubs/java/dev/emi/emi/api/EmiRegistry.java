// Stand-in for EMI's EmiRegistry: keeps the recipes plugins add.
package dev.emi.emi.api;
import dev.emi.emi.api.recipe.EmiCraftingRecipe;
import java.util.*;
public class EmiRegistry {
    public List<EmiCraftingRecipe> recipes = new ArrayList<>();
    public void addRecipe(EmiCraftingRecipe r) { recipes.add(r); }
}
