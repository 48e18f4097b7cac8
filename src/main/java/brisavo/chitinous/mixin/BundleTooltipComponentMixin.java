/*
 * Lets a bundle tooltip be marked as a contract through the Ordinator interface. Once it is
 * marked, the value drawItems reads as Fraction.ONE is replaced by a configured whole number.
 */
package brisavo.chitinous.mixin;

import brisavo.chitinous.Ties;
import brisavo.chitinous.duck.Ordinator;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5682;

import org.apache.commons.lang3.math.Fraction;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Environment(EnvType.CLIENT)
@Mixin(class_5682.class)
public abstract class BundleTooltipComponentMixin implements Ordinator {

    @Unique private boolean contract = false;

    @Override
    public void makeContract() {
        // Nothing here clears the flag, so a marked tooltip stays marked.
        this.contract = true;
    }

    @Override
    public boolean isContract() {
        return this.contract;
    }

    @ModifyExpressionValue(method = "drawItems", at = @At(value = "FIELD", target = "Lorg/apache/commons/lang3/math/Fraction;ONE:Lorg/apache/commons/lang3/math/Fraction;", remap = false))
    private Fraction capacity(Fraction orig) {
        // A configured contract_capacity of 4 becomes the fraction 4/1, and drawItems sees it
        // wherever it would have read ONE.
        return this.contract ? Fraction.getFraction(Ties.CONFIG.contract_capacity(), 1) : orig;
    }

}
