/*
 * After any stat is set, a server-player holder fires the STATISTIC criterion with that stat and
 * its new value; other holders trigger nothing.
 */
package brisavo.chitinous.mixin;

import brisavo.chitinous.Ties;

import net.minecraft.class_1657;
import net.minecraft.class_3222;
import net.minecraft.class_3445;
import net.minecraft.class_3469;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3469.class)
public class StatHandlerMixin {

    @Inject(method = "setStat", at = @At("TAIL"))
    public <T> void trigger(class_1657 holder, class_3445<T> stat, int val, CallbackInfo cbi) {
        if (holder instanceof class_3222 player) {
            Ties.CRITERIA.STATISTIC.trigger(player, stat, val);
        }
    }

}
