/*
 * Implements the contract item and the server side of its screen. Using the item sends the stack's
 * state to that player's client, using it on an anchor block binds or unbinds the anchor, and
 * clicking a slot with it stores or takes out reward items. The client's actions return as
 * packets, handled by the static methods. These move a held contract through its states: terms set
 * (BLANK), drafted (DRAFT added), revised (DRAFT removed), signed (SIGN added and the contract
 * recorded for the signer), and verified by the drafter. Each handler checks the stack's
 * components before changing them.
 */
package brisavo.chitinous.item;

import brisavo.chitinous.Cardinals;
import brisavo.chitinous.Ties;
import brisavo.chitinous.block.AnchorBlock;
import brisavo.chitinous.component.entity.AdvancementComponent;
import brisavo.chitinous.component.entity.Contract;
import brisavo.chitinous.component.entity.Rewards;
import brisavo.chitinous.component.item.BlankComponent;
import brisavo.chitinous.component.item.DraftComponent;
import brisavo.chitinous.component.item.SignComponent;
import brisavo.chitinous.item.tooltip.ContractTooltipData;
import brisavo.chitinous.law.Broken;
import brisavo.chitinous.net.c2s.BlankPacket;
import brisavo.chitinous.net.c2s.DraftPacket;
import brisavo.chitinous.net.c2s.RevisePacket;
import brisavo.chitinous.net.c2s.SignPacket;
import brisavo.chitinous.net.c2s.VerifyPacket;
import brisavo.chitinous.net.s2c.OpenContractPacket;

import io.wispforest.owo.network.ServerAccess;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_4208;
import net.minecraft.class_5536;
import net.minecraft.class_5632;
import net.minecraft.class_9276;
import net.minecraft.class_9334;

import org.apache.commons.lang3.math.Fraction;

public class ContractItem extends class_1792 {

    public ContractItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // Only the server player gets the packet sent; on the client the same stack is simply
        // returned.
        if (user instanceof class_3222 player) {
            // A stack without BLANK is shown with BlankComponent.DEFAULT. The hand is passed along
            // so the client's reply packets name it, and held() reads that same hand back.
            Ties.CHANNEL.serverHandle(player).send(new OpenContractPacket(
                stack.method_57825(Ties.COMPONENTS.BLANK, BlankComponent.DEFAULT),
                Optional.ofNullable(stack.method_57824(Ties.COMPONENTS.DRAFT)),
                Optional.ofNullable(stack.method_57824(Ties.COMPONENTS.SIGN)),
                Rewards.from(stack),
                hand
            ));
        }
        return class_1271.method_22427(stack);
    }

    /** Binds the anchor used on, or unbinds it when already bound there */
    @Override
    public class_1269 method_7884(class_1838 ctx) {
        class_1937 world = ctx.method_8045();
        class_2338 pos = ctx.method_8037();
        class_1799 stack = ctx.method_8041();
        // A drafted contract keeps its anchor, and any other block is left to default handling.
        if (stack.method_57826(Ties.COMPONENTS.DRAFT) || !(world.method_8320(pos).method_26204() instanceof AnchorBlock)) {
            return class_1269.field_5811;
        }
        if (!world.method_8608()) {
            class_4208 anchor = class_4208.method_19443(world.method_27983(), pos);
            // lit is true when the stack has no anchor or a different one. Using it on 4,64,4
            // while bound to 4,64,4 removes the binding; using it on 5,64,4 instead rebinds it
            // there.
            boolean lit = !anchor.equals(stack.method_57824(Ties.COMPONENTS.ANCHOR));
            if (lit) stack.method_57379(Ties.COMPONENTS.ANCHOR, anchor);
            else stack.method_57381(Ties.COMPONENTS.ANCHOR);
            Ties.CUBE.spawn(world, class_243.method_24954(pos), lit);
        }
        return class_1269.method_29236(world.method_8608());
    }

    /** Bundle-like: stores the slot's stack up to contract_capacity bundles' worth, or takes the newest out into an empty slot */
    @Override
    public boolean method_31565(class_1799 stack, class_1735 slot, class_5536 click, class_1657 player) {
        // Only one click type is handled, and a drafted contract's rewards are frozen; the rewards
        // test sees "nothing happened" after drafting.
        if (click != class_5536.field_27014 || stack.method_57826(Ties.COMPONENTS.DRAFT)) return false;
        List<class_1799> items = new ArrayList<>();
        // A mutable copy of the stored stacks; new ones are inserted at index 0, so index 0 is
        // always the newest.
        Rewards.from(stack).bundle().method_59707().forEach(items::add);
        class_1799 other = slot.method_7677();
        if (other.method_7960()) {
            if (items.isEmpty()) return false;
            // method_32756 puts the newest stack into the empty slot and returns what did not fit;
            // that remainder goes back to the front.
            class_1799 rest = slot.method_32756(items.remove(0));
            if (!rest.method_7960()) items.add(0, rest);
        } else {
            // Room is counted in full stacks. With capacity 3 and 64 dirt, 64 dirt and 5 diamonds
            // stored, left is 3 - 1 - 1 - 5/64 = 59/64.
            Fraction left = Fraction.getFraction(Ties.CONFIG.contract_capacity(), 1);
            for (class_1799 is : items) left = left.subtract(weight(is));
            // Continuing that example with 64 dirt (max 64): 59/64 divided by 1/64 gives 59, so 59
            // go in and 5 stay. An item with max 16 would get 59/16 = 3.69, truncated to 3. A full
            // contract gives 0 and the click is refused.
            int n = Math.min(other.method_7947(), left.divideBy(Fraction.getFraction(1, other.method_7914())).intValue());
            if (n <= 0) return false;
            items.add(0, other.method_7971(n));
        }
        // The whole list is written back on every change rather than patched.
        stack.method_57379(class_9334.field_49650, new class_9276(items));
        return true;
    }

    /**
     * The share of a full stack: 5 diamonds of max 64 weigh 5/64, and a single item that stacks to
     * 1 weighs 1.
     */
    private static Fraction weight(class_1799 stack) {
        return Fraction.getFraction(stack.method_7947(), stack.method_7914());
    }

    @Override
    public Optional<class_5632> method_32346(class_1799 stack) {
        return Optional.of(new ContractTooltipData(Rewards.from(stack).bundle()));
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Draft line first, then the signature line, each only when that component is present.
        Optional.ofNullable(stack.method_57824(Ties.COMPONENTS.DRAFT)).ifPresent(draft -> tooltip.add(draft.tooltip()));
        Optional.ofNullable(stack.method_57824(Ties.COMPONENTS.SIGN)).ifPresent(sign -> tooltip.add(sign.tooltip()));
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        BlankComponent blank = stack.method_57824(Ties.COMPONENTS.BLANK);
        // Without BLANK the item keeps its default name; otherwise the title from the terms is
        // used.
        return blank == null ? super.method_7864(stack) : blank.title();
    }

    /*
     SERVERBOUND HANDLERS
     */

    /** The contract in the named hand of the sender, or null */
    private static class_1799 held(class_3222 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // Returning null makes every handler ignore a packet naming a hand that holds no contract.
        return stack.method_31574(Ties.ITEMS.CONTRACT) ? stack : null;
    }

    public static void blank(BlankPacket packet, ServerAccess access) {
        class_1799 stack = held(access.player(), packet.hand());
        // Terms can be replaced wholesale by the client only until the contract is drafted.
        if (stack != null && !stack.method_57826(Ties.COMPONENTS.DRAFT)) {
            stack.method_57379(Ties.COMPONENTS.BLANK, packet.component());
        }
    }

    public static void draft(DraftPacket packet, ServerAccess access) {
        class_1799 stack = held(access.player(), packet.hand());
        // Drafting needs terms and happens once. DraftComponent.from records the sender, whose
        // UUID revise and verify later compare against.
        if (stack != null && stack.method_57826(Ties.COMPONENTS.BLANK) && !stack.method_57826(Ties.COMPONENTS.DRAFT)) {
            stack.method_57379(Ties.COMPONENTS.DRAFT, DraftComponent.from(access.player()));
        }
    }

    public static void revise(RevisePacket packet, ServerAccess access) {
        class_1799 stack = held(access.player(), packet.hand());
        // Once signed, a draft can no longer be withdrawn, and only the drafter's own UUID may
        // withdraw it.
        if (stack == null || stack.method_57826(Ties.COMPONENTS.SIGN)) return;
        DraftComponent draft = stack.method_57824(Ties.COMPONENTS.DRAFT);
        if (draft != null && draft.drafter().equals(access.player().method_5667())) {
            stack.method_57381(Ties.COMPONENTS.DRAFT);
        }
    }

    public static void sign(SignPacket packet, ServerAccess access) {
        class_3222 player = access.player();
        class_1799 stack = held(player, packet.hand());
        // No contract, or one not yet drafted, ends here silently without a chat message.
        DraftComponent draft = stack == null ? null : stack.method_57824(Ties.COMPONENTS.DRAFT);
        if (draft == null) return;
        try {
            // Each refusal is thrown as Broken and its text sent to the player as a chat line; the
            // tests see "chat: Too many contracts already signed!".
            if (stack.method_57826(Ties.COMPONENTS.SIGN)) throw new Broken(Broken.Type.SIGNED);
            AdvancementComponent comp = Cardinals.ADVANCEMENT.get(player);
            long max = Ties.CONFIG.max_signs();
            // A negative max_signs turns the limit off. With 64, a player already holding 64
            // contracts is refused, and 0 refuses everyone.
            if (max >= 0 && comp.contracts().size() >= max) throw new Broken(Broken.Type.MAX_SIGN);
            SignComponent sign = SignComponent.from(player);
            BlankComponent blank = stack.method_57825(Ties.COMPONENTS.BLANK, BlankComponent.DEFAULT);
            // The contract is recorded before SIGN is written, so a Broken thrown here, such as an
            // invalid number in the terms, leaves the stack unsigned and the player's contracts
            // unchanged.
            comp.add(Contract.from(blank, draft, sign, Rewards.from(stack), player));
            stack.method_57379(Ties.COMPONENTS.SIGN, sign);
        } catch (Broken e) {
            player.method_7353(e.text, false);
        }
    }

    public static void verify(VerifyPacket packet, ServerAccess access) {
        class_1799 stack = held(access.player(), packet.hand());
        if (stack == null) return;
        DraftComponent draft = stack.method_57824(Ties.COMPONENTS.DRAFT);
        SignComponent sign = stack.method_57824(Ties.COMPONENTS.SIGN);
        // Only the drafter may verify, only once the contract is signed, and only once;
        // sign.verify()'s result replaces the old component.
        if (draft != null && sign != null && !sign.verified() && draft.drafter().equals(access.player().method_5667())) {
            stack.method_57379(Ties.COMPONENTS.SIGN, sign.verify());
        }
    }

}
