/*
 * Registers an operator command that expires contracts held by selected players, either all of
 * them or only the one whose UUID is given; both branches end in smash, which expires each match
 * through the player's AdvancementComponent and reports the count.
 */
package brisavo.chitinous.command;

import brisavo.chitinous.Cardinals;
import brisavo.chitinous.Ties;
import brisavo.chitinous.command.suggestion.ContractSuggestion;
import brisavo.chitinous.component.entity.AdvancementComponent;
import brisavo.chitinous.component.entity.Contract;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5242;
import net.minecraft.class_7157;

import org.apache.commons.lang3.mutable.MutableInt;

public class ChitinCommand implements CommandRegistrationCallback {
    @Override
    public void register(CommandDispatcher<class_2168> dispatch, class_7157 access, class_2170.class_5364 env) {
        dispatch.register(class_2170.method_9247("chitin")
                .requires(s -> s.method_9259(2))
                .then(class_2170.method_9247("break")
                        .then(class_2170.method_9244("players", class_2186.method_9308())
                                .executes(ctx -> smash(ctx, x -> true))
                                .then(class_2170.method_9244("contracts", class_5242.method_27643())
                                        .suggests(ContractSuggestion.PLAYERS)
                                        .executes(ctx -> smash(ctx, class_5242.method_27645(ctx, "contracts")::equals))))));
    }

    public int smash(CommandContext<class_2168> ctx, Predicate<UUID> uuids) throws CommandSyntaxException {
        try {
            MutableInt num = new MutableInt();
            for (class_3222 player : class_2186.method_9312(ctx, "players")) {
                AdvancementComponent adv = Cardinals.ADVANCEMENT.get(player);
                // Matches are collected into a list first because expire removes entries from this
                // same contracts map, which would otherwise still be streamed.
                List<Contract> contracts = adv.contracts().entrySet().stream().filter(ent -> uuids.test(ent.getKey())).map(Map.Entry::getValue).toList();
                contracts.forEach(contract -> {
                    adv.expire(contract);
                    num.increment();
                });
            }
            // One total across all players is sent as feedback and returned; no matches still
            // succeeds with 0.
            ctx.getSource().method_9226(() -> class_2561.method_43469("commands.chitin.break.count", num.intValue()), true);
            return num.intValue();
        } catch (Exception e) {
            // The error is logged and rethrown, so the caller still sees it.
            Ties.LOGGER.error("Failed to run chitin break command!", e);
            throw e;
        }
    }
}
