/*
 * On the client, each toast records at construction whether its advancement id is in the
 * chitinous_ties namespace. For those toasts, the heading that draw would get from the frame's
 * getToastText is replaced with a translatable text under advancements.toast.chitinous_ties.
 */
package brisavo.chitinous.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_189;
import net.minecraft.class_2561;
import net.minecraft.class_367;
import net.minecraft.class_8779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_367.class)
public abstract class AdvancementToastMixin {

    @Unique private boolean contract = false;
    @Unique private class_2561 toast = null;

    @Inject(method = "<init>", at = @At("TAIL"))
    private void init(class_8779 adv, CallbackInfo cbi) {
        this.contract = adv.comp_1919().method_12836().equals("chitinous_ties");
        // The text is built for every toast, contract or not, so textify only has to choose
        // between two ready values.
        this.toast = class_2561.method_43471("advancements.toast.chitinous_ties");
    }

    @WrapOperation(method = "draw", at = @At(value = "INVOKE", target = "Lnet/minecraft/advancement/AdvancementFrame;getToastText()Lnet/minecraft/text/Text;"))
    private class_2561 textify(class_189 instance, Operation<class_2561> op) {
        // op.call runs the original getToastText call, so other advancements keep their frame's
        // own heading.
        return this.contract ? this.toast : op.call(instance);
    }

}
