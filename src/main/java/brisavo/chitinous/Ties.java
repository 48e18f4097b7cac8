/*
 * Builds and registers everything the mod adds, then wires up its network handlers and server
 * events. Each nested group extends Initializer and declares its entries as fields. Its
 * constructor passes a number plus a target registry, or a supplier of one. The static group
 * instances are created in declaration order when Ties is first loaded. onInitialize sorts the
 * groups, primes every one and only then registers every one. Client packets arrive through
 * CHANNEL and go to ContractItem and the archive block, while particles are spawned through the
 * two PARTICLES systems.
 */
package brisavo.chitinous;

import brisavo.chitinous.advancement.Root;
import brisavo.chitinous.advancement.criterion.StatCriterion;
import brisavo.chitinous.block.AnchorBlock;
import brisavo.chitinous.block.ArchiveBlock;
import brisavo.chitinous.command.ChitinCommand;
import brisavo.chitinous.component.item.BlankComponent;
import brisavo.chitinous.component.item.DraftComponent;
import brisavo.chitinous.component.item.SignComponent;
import brisavo.chitinous.component.world.Expirer;
import brisavo.chitinous.item.ContractItem;
import brisavo.chitinous.law.Binding;
import brisavo.chitinous.law.Choice;
import brisavo.chitinous.law.Law;
import brisavo.chitinous.law.Localizer;
import brisavo.chitinous.law.Namer;
import brisavo.chitinous.law.Sanitizer;
import brisavo.chitinous.net.Syncer;
import brisavo.chitinous.net.c2s.ArchivePacket;
import brisavo.chitinous.net.c2s.BlankPacket;
import brisavo.chitinous.net.c2s.DraftPacket;
import brisavo.chitinous.net.c2s.RevisePacket;
import brisavo.chitinous.net.c2s.SignPacket;
import brisavo.chitinous.net.c2s.VerifyPacket;
import brisavo.chitinous.particle.RingParticle;
import brisavo.chitinous.predicate.CoplayerLootCondition;
import brisavo.chitinous.predicate.entity.AttributePredicate;
import brisavo.chitinous.predicate.item.ComponentPredicate;
import brisavo.chitinous.recipe.CopyContractRecipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.Lifecycle;
import com.mojang.serialization.MapCodec;

import io.wispforest.endec.Endec;
import io.wispforest.endec.SerializationAttributes;
import io.wispforest.endec.SerializationContext;
import io.wispforest.endec.StructEndec;
import io.wispforest.owo.network.OwoNetChannel;
import io.wispforest.owo.particles.systems.ParticleSystem;
import io.wispforest.owo.particles.systems.ParticleSystemController;
import io.wispforest.owo.serialization.CodecUtils;

import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.registry.DynamicRegistries;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1865;
import net.minecraft.class_1866;
import net.minecraft.class_179;
import net.minecraft.class_2248;
import net.minecraft.class_2370;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3468;
import net.minecraft.class_4208;
import net.minecraft.class_5321;
import net.minecraft.class_5342;
import net.minecraft.class_7376;
import net.minecraft.class_7923;
import net.minecraft.class_9331;
import net.minecraft.class_9360;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Common Initializers */
public class Ties implements ModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger("chitinous_ties");
    /**
     * Created and loaded when Ties is first touched, before any group is built. ContractItem reads
     * contract_capacity and max_signs from it on each click or sign, so values set at runtime (as
     * the tests do) apply at once.
     */
    public static final Config CONFIG = Config.createAndLoad();

    /**
     * Every id in the mod's namespace goes through here: id("main") names the network channel, and
     * the tests find the contract item under id("contract").
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655("chitinous_ties", path);
    }

    /**
     * Created once at class load; the serverbound handlers are attached to it in onInitialize, and
     * ContractItem uses it to send the screen-opening packet.
     */
    public static final OwoNetChannel CHANNEL = OwoNetChannel.create(id("main"));
    /**
     * Must stay above RING and CUBE, since their initializers call into it, and a static field
     * read before its own initializer has run is still null.
     */
    private static final ParticleSystemController PARTICLES = new ParticleSystemController(id("particles"));
    public static final ParticleSystem<RingParticle> RING = PARTICLES.registerDeferred(RingParticle.class);
    /**
     * Its Boolean payload is the lit flag ContractItem passes: true when an anchor is bound, false
     * when it is unbound.
     */
    public static final ParticleSystem<Boolean> CUBE = PARTICLES.registerDeferred(Boolean.class);

    /**
     * Holds the mod's own registries. SANITIZER and NAMER are plain registries with a stable
     * lifecycle, while the four built by synced are dynamic registries filled from data packs.
     */
    public static class Registries extends Initializer<class_2378<?>> {
        Registries() { super(100, class_7923.field_41167); }

        /**
         * The function makes a fresh registry for the given key. Sanitizers and Namers fill these,
         * which is why this group has the highest number, 100, against their 90.
         */
        public final BiKeyed<class_2378<StructEndec<? extends Sanitizer.Holder<?>>>, class_2378<StructEndec<? extends Sanitizer.Holder<?>>>> SANITIZER = new BiKeyed<>(0, key -> new class_2370<>(key, Lifecycle.stable()));
        public final BiKeyed<class_2378<StructEndec<? extends Namer.Holder<?>>>, class_2378<StructEndec<? extends Namer.Holder<?>>>> NAMER = new BiKeyed<>(0, key -> new class_2370<>(key, Lifecycle.stable()));
        public final Held<class_2378<Choice>, Object> CHOICE = synced(() -> Choice.ENDEC);
        public final Held<class_2378<Binding>, Object> BINDING = synced(() -> Binding.ENDEC);
        public final Held<class_2378<Law>, Object> LAW = synced(() -> Law.ENDEC);
        public final Held<class_2378<Localizer>, Object> LOCALIZER = synced(() -> Localizer.ENDEC);

        // data packs are read human-readable, the network side drops what clients need not know
        private <V> Held<class_2378<V>, Object> synced(Supplier<Endec<V>> endec) {
            // Each call runs the endec supplier twice and wraps the same endec in two different
            // serialization contexts, giving one codec for data packs and one for the network. The
            // value function just hands back the key.
            return new Held<>(0, key -> key, (key, x) -> DynamicRegistries.registerSynced(key,
                    CodecUtils.toCodec(endec.get(), SerializationContext.attributes(SerializationAttributes.HUMAN_READABLE)),
                    CodecUtils.toCodec(endec.get(), SerializationContext.attributes(Endecs.NET))));
        }
    }

    public static class Sanitizers extends Initializer<StructEndec<? extends Sanitizer.Holder<?>>> {
        /**
         * The supplier puts off calling REGISTRIES.SANITIZER.get() until after construction, which
         * happens while Ties' static fields are still being set up.
         */
        Sanitizers() { super(90, () -> REGISTRIES.SANITIZER.get()); }

        /**
         * unit entries wrap one ready instance; the of entries (NUMERIC, COORDINATE, REGISTRATE)
         * are given the type's ENDEC instead.
         */
        public final StructEndec<?> STRING = Sanitizer.Holder.unit(Sanitizer.Simple.STRING);
        public final StructEndec<?> BOOLEAN = Sanitizer.Holder.unit(Sanitizer.Simple.BOOLEAN);
        public final StructEndec<?> IDENTIFIER = Sanitizer.Holder.unit(Sanitizer.Simple.IDENTIFIER);
        public final StructEndec<?> TEXT = Sanitizer.Holder.unit(Sanitizer.Simple.TEXT);
        public final StructEndec<?> PLAYER = Sanitizer.Holder.unit(Sanitizer.Simple.PLAYER);
        public final StructEndec<?> CONTRACT = Sanitizer.Holder.unit(Sanitizer.Linus.CONTRACT);
        public final StructEndec<?> NUMERIC = Sanitizer.Holder.of(Sanitizer.Numeric.ENDEC);
        public final StructEndec<?> COORDINATE = Sanitizer.Holder.of(Sanitizer.Coordinate.ENDEC);
        public final StructEndec<?> REGISTRATE = Sanitizer.Holder.of(Sanitizer.Registrate.ENDEC);
        public final StructEndec<?> STATISTIC = Sanitizer.Holder.unit(new Sanitizer.Statistic());
    }

    public static class Namers extends Initializer<StructEndec<? extends Namer.Holder<?>>> {
        /**
         * Same deferral as Sanitizers, aimed at REGISTRIES.NAMER.
         */
        Namers() { super(90, () -> REGISTRIES.NAMER.get()); }

        public final StructEndec<?> NONE = Namer.Holder.unit(new Namer.None());
        public final StructEndec<?> LITERAL = Namer.Holder.unit(Namer.Simple.LITERAL);
        public final StructEndec<?> PLAYER = Namer.Holder.unit(Namer.Simple.PLAYER);
        public final StructEndec<?> NUMERAL = Namer.Holder.of(Namer.Numeral.ENDEC);
        public final StructEndec<?> COORDINATE = Namer.Holder.unit(new Namer.Coordinate());
        public final StructEndec<?> REGISTRATE = Namer.Holder.of(Namer.Registrate.ENDEC);
        public final StructEndec<?> STATISTIC = Namer.Holder.unit(new Namer.Statistic());
    }

    public static class Blocks extends Initializer<class_2248> {
        Blocks() { super(80, class_7923.field_41175); }

        public final AnchorBlock ANCHOR = new AnchorBlock();
        public final ArchiveBlock ARCHIVE = new ArchiveBlock();
    }

    public static class Items extends Initializer<class_1792> {
        Items() { super(70, class_7923.field_41178); }

        public final class_1792 CONTRACT = new ContractItem(new class_1792.class_1793().method_7889(1));
        /**
         * BLOCKS.ANCHOR is non-null here only because BLOCKS is declared above ITEMS among Ties'
         * static fields; swapping them would build these block items around null.
         */
        public final class_1792 ANCHOR = new class_1747(BLOCKS.ANCHOR, new class_1792.class_1793());
        public final class_1792 ARCHIVE = new class_1747(BLOCKS.ARCHIVE, new class_1792.class_1793());
    }

    public static class Components extends Initializer<class_9331<?>> {
        Components() { super(70, class_7923.field_49658); }

        public final class_9331<BlankComponent> BLANK = component(() -> BlankComponent.ENDEC);
        public final class_9331<DraftComponent> DRAFT = component(() -> DraftComponent.ENDEC);
        public final class_9331<SignComponent> SIGN = component(() -> SignComponent.ENDEC);
        public final class_9331<class_4208> ANCHOR = component(() -> Endecs.GLOBAL_POS);

        // lazy: the endecs read registries that are primed later
        private static <T> class_9331<T> component(Supplier<Endec<T>> endec) {
            // Codec.lazyInitialized holds off both endec.get() and the conversion until the codec
            // is first used, so the endec suppliers are not run while Components is being built.
            return class_9331.<T>method_57873().method_57881(Codec.lazyInitialized(() -> CodecUtils.toCodec(endec.get()))).method_57880();
        }
    }

    public static class Sounds extends Initializer<class_3414> {
        Sounds() { super(70, class_7923.field_41172); }

        /**
         * The sound event's id is taken from its own registry key, so it plays under the name it
         * is registered as, e.g. chitinous_ties:break in the archive test.
         */
        public final Keyed<class_3414> BREAK = new Keyed<>(0, key -> class_3414.method_47908(key.method_29177()));
        public final Keyed<class_3414> DRAFT = new Keyed<>(0, key -> class_3414.method_47908(key.method_29177()));
    }

    public static class Statistics extends Initializer<class_2960> {
        Statistics() { super(70, class_7923.field_41183); }

        /**
         * The registered value is the key's identifier itself. The second function also creates
         * that identifier's entry in class_3468.field_15419, and the tests read the completion
         * count back through the same call.
         */
        public final Keyed<class_2960> COMPLETED = new Keyed<>(0, class_5321::method_29177, (key, id) -> class_3468.field_15419.method_14956(id));
    }

    public static class Criteria extends Initializer<class_179<?>> {
        Criteria() { super(70, class_7923.field_47496); }

        public final StatCriterion STATISTIC = new StatCriterion();
    }

    public static class LootConditions extends Initializer<class_5342> {
        LootConditions() { super(70, class_7923.field_41135); }

        public final class_5342 COPLAYER = new class_5342(CoplayerLootCondition.CODEC);
    }

    public static class EntityPredicates extends Initializer<MapCodec<? extends class_7376>> {
        EntityPredicates() { super(70, class_7923.field_45732); }

        public final MapCodec<AttributePredicate> ATTRIBUTE = AttributePredicate.CODEC;
    }

    public static class ItemPredicates extends Initializer<class_9360.class_9361<?>> {
        ItemPredicates() { super(70, class_7923.field_49911); }

        public final class_9360.class_9361<ComponentPredicate> COMPONENT = new class_9360.class_9361<>(ComponentPredicate.CODEC);
    }

    public static class Recipes extends Initializer<class_1865<?>> {
        Recipes() { super(70, class_7923.field_41189); }

        public final class_1865<CopyContractRecipe> CRAFTING_SPECIAL_CONTRACT = new class_1866<>(CopyContractRecipe::new);
    }

    /**
     * Static fields run top to bottom: REGISTRIES comes first, and BLOCKS comes before ITEMS. This
     * order only builds the groups; the order of registration comes from the sort in onInitialize.
     */
    public static final Registries REGISTRIES = new Registries();
    private static final Sanitizers SANITIZERS = new Sanitizers();
    private static final Namers NAMERS = new Namers();
    public static final Blocks BLOCKS = new Blocks();
    public static final Items ITEMS = new Items();
    public static final Components COMPONENTS = new Components();
    public static final Sounds SOUNDS = new Sounds();
    public static final Statistics STATISTICS = new Statistics();
    public static final Criteria CRITERIA = new Criteria();
    public static final LootConditions LOOT_CONDITIONS = new LootConditions();
    private static final EntityPredicates ENTITY_PREDICATES = new EntityPredicates();
    private static final ItemPredicates ITEM_PREDICATES = new ItemPredicates();
    public static final Recipes RECIPES = new Recipes();

    @Override
    public void onInitialize() {
        // sorted() uses Initializer's own ordering, fed by the number each group passes (100
        // registries, 90 sanitizers and namers, 80 blocks, 70 the rest). Stream.sorted is stable
        // on this ordered stream, so groups with equal numbers keep their List.of order.
        List<Initializer<?>> inits = List.of(REGISTRIES, SANITIZERS, NAMERS, BLOCKS, ITEMS, COMPONENTS, SOUNDS,
                STATISTICS, CRITERIA, LOOT_CONDITIONS, ENTITY_PREDICATES, ITEM_PREDICATES, RECIPES).stream().sorted().toList();
        // Two passes, so every group is primed before any is registered; the component codecs
        // depend on this, since they read registries primed in the first pass.
        inits.forEach(Initializer::prime);
        inits.forEach(Initializer::register);

        // Each handler receives the decoded packet and the sender's access. ARCHIVE's handler is
        // bound to the single block instance, and the other five are static methods on
        // ContractItem.
        CHANNEL.registerServerbound(ArchivePacket.class, BLOCKS.ARCHIVE::packet);
        CHANNEL.registerServerbound(BlankPacket.class, ContractItem::blank);
        CHANNEL.registerServerbound(DraftPacket.class, ContractItem::draft);
        CHANNEL.registerServerbound(RevisePacket.class, ContractItem::revise);
        CHANNEL.registerServerbound(SignPacket.class, ContractItem::sign);
        CHANNEL.registerServerbound(VerifyPacket.class, ContractItem::verify);

        new Root().registerEvents();
        new Syncer().registerEvents();
        // Runs after every server tick; in the expiry test, an overdue contract is cancelled
        // within 20 ticks.
        ServerTickEvents.END_SERVER_TICK.register(new Expirer());
        CommandRegistrationCallback.EVENT.register(new ChitinCommand());
    }

}
