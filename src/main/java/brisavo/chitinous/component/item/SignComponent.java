/*
 * Records a signature on a contract: signer UUID and name, the signing time in whole seconds since
 * the Unix epoch, and a verified flag. The flag starts false in from(), and verify() is the only
 * place that builds a record with it set.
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

public record SignComponent(UUID signer, String name, long timestamp, boolean verified) {
    public static final Endec<SignComponent> ENDEC = StructEndecBuilder.of(
        BuiltInEndecs.UUID.fieldOf("signer", SignComponent::signer),
        Endec.STRING.fieldOf("name", SignComponent::name),
        Endec.LONG.fieldOf("timestamp", SignComponent::timestamp),
        Endec.BOOLEAN.fieldOf("verified", SignComponent::verified),
        SignComponent::new);

    public static final SignComponent DEFAULT = new SignComponent(class_156.field_25140, "", 0, false);

    public static SignComponent from(class_1657 player) {
        var time = System.currentTimeMillis() / 1000;
        return new SignComponent(player.method_5667(), player.method_5820(), time, false);
    }

    public SignComponent verify() {
        // Records are immutable, so verifying returns a copy that keeps every other field.
        return new SignComponent(signer(), name(), timestamp(), true);
    }

    public class_2561 tooltip() {
        var time = System.currentTimeMillis() / 1000;
        // Whole days since signing, rounded toward zero: a timestamp 200000 seconds old gives 2,
        // and anything under 86400 seconds old gives 0.
        var ago = (time - timestamp()) / 86400;
        return class_2561.method_43469(Ties.ITEMS.CONTRACT.method_7876() + ".signer", name(), ago).method_27692(class_124.field_1080);
    }
}
