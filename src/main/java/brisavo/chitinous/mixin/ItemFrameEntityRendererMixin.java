/*
 * On the client, widens the item-frame label check so that a stack holding the BLANK component
 * counts as having a label.
 */
package brisavo.chitinous.mixin;

import brisavo.chitinous.Ties;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_915;
import net.minecraft.class_9331;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Environment(EnvType.CLIENT)
@Mixin(class_915.class)
public abstract class ItemFrameEntityRendererMixin {

    @WrapOperation(method = "hasLabel", at = @At(value = "INVOKE", target = "Lnet/minecraft/item/ItemStack;contains(Lnet/minecraft/component/ComponentType;)Z"), require = -1)
    public boolean renderContracts(class_1799 stack, class_9331<?> name, Operation<Boolean> op) {
        // The BLANK check comes first and short-circuits, so the original contains call runs only
        // for stacks without that component.
        return stack.method_57826(Ties.COMPONENTS.BLANK) || op.call(stack, name);
    }

}
