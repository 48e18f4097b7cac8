/*
 * Records who drafted a contract: its own id plus the drafter's UUID and name, coded by ENDEC and
 * turned into one styled tooltip line naming the drafter.
 */
package brisavo.chitinous.component.item;

import brisavo.chitinous.Ties;

import io.wispforest.endec.Endec;
import io.wispforest.endec.impl.BuiltInEndecs;
import io.wispforest.endec.impl.StructEndecBuilder;

import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_3532;

public record DraftComponent(UUID id, UUID drafter, String name) {
    public static final Endec<DraftComponent> ENDEC = StructEndecBuilder.of(
        BuiltInEndecs.UUID.fieldOf("id", DraftComponent::id),
        BuiltInEndecs.UUID.fieldOf("drafter", DraftComponent::drafter),
        Endec.STRING.fieldOf("name", DraftComponent::name),
        DraftComponent::new);

    /**
     * Both UUIDs use class_156.field_25140, the value JournalComponent.Data.fail refuses to queue.
     */
    public static final DraftComponent DEFAULT = new DraftComponent(class_156.field_25140, class_156.field_25140, "");

    public static DraftComponent from(class_1657 player) {
        // The id is derived by class_3532.method_15378 from the world's method_8409 value, not
        // from the player, so it differs from the drafter UUID.
        var id = class_3532.method_15378(player.method_37908().method_8409());
        return new DraftComponent(id, player.method_5667(), player.method_5820());
    }

    public class_2561 tooltip() {
        // The key is the contract item's method_7876 value plus ".drafter", with name() as its one
        // argument, styled with class_124.field_1080.
        return class_2561.method_43469(Ties.ITEMS.CONTRACT.method_7876() + ".drafter", name()).method_27692(class_124.field_1080);
    }
}
