/*
 * Defines an advancement criterion that trigger feeds with a player, a stat and a value, and it
 * passes the check of each condition to method_22510. A condition passes only when the value is at
 * least base + offset and both the type and the stat key match. Conditions are encoded with a
 * dispatched struct: the type is read from its registry first, and it then picks a per-type struct
 * whose stat field is read from that type's own registry.
 */
package brisavo.chitinous.advancement.criterion;

import brisavo.chitinous.Endecs;

import com.mojang.serialization.Codec;

import io.wispforest.endec.Endec;
import io.wispforest.endec.SerializationAttributes;
import io.wispforest.endec.SerializationContext;
import io.wispforest.endec.StructEndec;
import io.wispforest.endec.impl.StructEndecBuilder;
import io.wispforest.owo.serialization.CodecUtils;

import java.util.Optional;

import net.minecraft.class_3222;
import net.minecraft.class_3445;
import net.minecraft.class_3448;
import net.minecraft.class_4558;
import net.minecraft.class_5258;
import net.minecraft.class_7923;

public class StatCriterion extends class_4558<StatCriterion.Conditions<?>> {
	public <T> void trigger(class_3222 player, class_3445<T> stat, int val) {
		this.method_22510(player, cond -> cond.check(stat, val));
	}

	@Override
	@SuppressWarnings("unchecked")
	public Codec<Conditions<?>> method_54937() {
		// The double cast turns the wildcard endec into the generic form this codec needs, and the
		// conversion uses human-readable attributes.
		return CodecUtils.toCodec((Endec<Conditions<?>>)(Endec<?>)Conditions.ENDEC, SerializationContext.attributes(SerializationAttributes.HUMAN_READABLE));
	}
	public record Conditions<T>(Optional<class_5258> player, class_3448<T> type, T stat, int base, int offset) implements class_4558.class_8788 {
		public static final Endec<Conditions<?>> ENDEC = Endec.dispatchedStruct(
				Conditions::dispatch,
				Conditions::type,
				Endecs.registry(class_7923.field_41193)
		);

		@SuppressWarnings("unchecked")
		private static <T> StructEndec<Conditions<T>> dispatch(class_3448<T> type) {
			// The type is captured in the constructor lambda, not encoded as a field here, because
			// the dispatch key already carries it.
			return StructEndecBuilder.of(
				Endecs.optional(Endecs.LOOT_CONTEXT, "player", Conditions::comp_2029),
				Endecs.registry(type.method_14959()).fieldOf("stat", Conditions::stat),
				Endec.INT.fieldOf("base", Conditions::base),
				Endec.INT.fieldOf("offset", Conditions::offset),
				(player, stat, base, offset) -> new Conditions<>(player, type, stat, base, offset)
			);
		}

		@SuppressWarnings("unchecked")
		private <T> boolean check(class_3445<T> stat, int val) {
			// Example: base 10 and offset 5 need val >= 15, so 14 fails before any type or key
			// comparison.
			if (val < base() + offset()) return false;
			return type().equals(stat.method_14949()) && stat().equals(stat.method_14951());
		}

		@Override
		public Optional<class_5258> comp_2029() {
			return player;
		}
	}
}
