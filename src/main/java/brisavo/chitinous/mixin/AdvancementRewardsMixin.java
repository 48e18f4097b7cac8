/*
 * Lets an advancement-rewards object carry a Contract, which is set through the Rewarder
 * interface, and takes over apply for it. When a contract is attached, the original reward logic
 * is always cancelled. The contract's own rewards are paid only while the player's component still
 * maps the contract's draft id to this same contract.
 */
package brisavo.chitinous.mixin;

import brisavo.chitinous.Cardinals;
import brisavo.chitinous.Ties;
import brisavo.chitinous.component.entity.AdvancementComponent;
import brisavo.chitinous.component.entity.Contract;
import brisavo.chitinous.duck.PostAdvancer;
import brisavo.chitinous.duck.Rewarder;

import java.util.UUID;

import net.minecraft.class_170;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_170.class)
public class AdvancementRewardsMixin implements Rewarder {

    /**
     * Null means an ordinary reward, and the head injection leaves it alone; only contract() sets
     * a value.
     */
    @Unique private Contract contract = null;

    @Override public void contract(Contract value) {
        this.contract = value;
    }

    // Contract rewards replace the vanilla rewards and are paid out only once
    @Inject(method = "apply", at = @At("HEAD"), cancellable = true)
    public void chkcnt(class_3222 player, CallbackInfo cbi) {
        if (this.contract != null) {
            AdvancementComponent comp = Cardinals.ADVANCEMENT.get(player);
            UUID uuid = this.contract.draft().id();
            // The two-argument remove succeeds only if the entry still maps this id to this exact
            // contract, so a second apply call removes nothing and pays nothing.
            if (comp.contracts().remove(uuid, this.contract)) {
                this.contract.rewards().absolve(player);
                // The advancement stored under the id built from the UUID string is dropped from
                // the component and, if present, passed to untrack on the player's PostAdvancer.
                comp.remove(Ties.id(uuid.toString())).ifPresent(((PostAdvancer) player.method_14236())::untrack);
                player.method_7339(Ties.STATISTICS.COMPLETED.get(), 1);
            }
            cbi.cancel();
        }
    }

}
