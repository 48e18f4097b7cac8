/*
 * Redirects the advancement lookup inside the player predicate's test. For a non-root
 * chitinous_ties id tested on a server player, the entry comes from that player's advancement
 * component instead of the server loader.
 */
package brisavo.chitinous.mixin;

import brisavo.chitinous.Cardinals;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_2989;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4553;
import net.minecraft.class_8779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_4553.class)
public abstract class PlayerPredicateMixin {

    @WrapOperation(method = "test", at = @At(value = "INVOKE", target = "Lnet/minecraft/server/ServerAdvancementLoader;get(Lnet/minecraft/util/Identifier;)Lnet/minecraft/advancement/AdvancementEntry;"))
    private class_8779 contractAdvancement(class_2989 instance, class_2960 id, Operation<class_8779> op, class_1297 e, class_3218 world, class_243 pos) {
        // An id the component does not hold gives null. Non-player entities, the root id and ids
        // in other namespaces go to the original loader call.
        return id.method_12836().equals("chitinous_ties") && !id.method_12832().equals("root") && e instanceof class_3222 player ?
                Cardinals.ADVANCEMENT.get(player).get(id).orElse(null) : op.call(instance, id);
    }

}
