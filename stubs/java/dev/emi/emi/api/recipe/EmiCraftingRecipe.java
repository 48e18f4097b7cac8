// Stand-in for EMI's EmiCraftingRecipe.
package dev.emi.emi.api.recipe;
import dev.emi.emi.api.stack.EmiStack;
import java.util.List;
import net.minecraft.class_2960;
/**
 * Inputs are plain EmiStack values here; EMI's class takes EmiIngredient inputs.
 */
public record EmiCraftingRecipe(List<EmiStack> input, EmiStack output, class_2960 id, boolean shapeless) {}
