/*
 * On the client, before an advancements packet is handled, looks up each id the packet lists and
 * deletes that advancement's entry from the progress map.
 */
package brisavo.chitinous.mixin;

import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_167;
import net.minecraft.class_2779;
import net.minecraft.class_2960;
import net.minecraft.class_632;
import net.minecraft.class_8779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_632.class)
public abstract class ClientAdvancementManagerMixin {

    @Shadow public Map<class_8779, class_167> field_3681;
    @Shadow public abstract class_8779 method_53815(class_2960 id);

    // Drop the stored progress of advancements the server removed
    @Inject(method = "onAdvancements", at = @At("HEAD"))
    public void actuallyRemove(class_2779 packet, CallbackInfo cbi) {
        // Running at HEAD means the lookup happens before the original handler processes the
        // packet.
        for (class_2960 id : packet.method_11926()) {
            class_8779 adv = this.method_53815(id);
            // Ids the manager cannot resolve give null and are skipped, so unknown ids are
            // ignored.
            if (adv != null) {
                this.field_3681.remove(adv);
            }
        }
    }

}
