/*
 * Suggests draft ids for the contracts argument, drawn from every contract held by the players
 * already given in the command, with the contract's name as tooltip when it has one.
 */
package brisavo.chitinous.command.suggestion;

import brisavo.chitinous.Cardinals;
import brisavo.chitinous.component.entity.AdvancementComponent;
import brisavo.chitinous.component.entity.Contract;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.class_2168;
import net.minecraft.class_2186;

public record ContractSuggestion(Contracts contracts) implements SuggestionProvider<class_2168> {
    /**
     * If the players argument cannot be resolved yet, its syntax exception propagates out of
     * getSuggestions.
     */
    public static final ContractSuggestion PLAYERS = new ContractSuggestion(ctx -> class_2186.method_9312(ctx, "players").stream()
            .map(Cardinals.ADVANCEMENT::get)
            .map(AdvancementComponent::contracts)
            .map(Map::values)
            .flatMap(Collection::stream));

    @Override
    public CompletableFuture<Suggestions> getSuggestions(CommandContext<class_2168> ctx, SuggestionsBuilder builder) throws CommandSyntaxException {
        contracts().stream(ctx).forEach(contract -> {
            // An empty name gets no tooltip; otherwise the name is passed as the suggestion's
            // message.
            if (contract.blank().name().isEmpty()) {
                builder.suggest(contract.draft().id().toString());
            } else {
                builder.suggest(contract.draft().id().toString(), contract.blank()::name);
            }
        });

        return builder.buildFuture();
    }

    /**
     * Its own interface is needed because resolving players throws a checked
     * CommandSyntaxException, which java.util.function types cannot declare.
     */
    @FunctionalInterface
    private interface Contracts {
        Stream<Contract> stream(CommandContext<class_2168> ctx) throws CommandSyntaxException;
    }
}
