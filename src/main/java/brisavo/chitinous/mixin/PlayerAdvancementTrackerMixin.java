/*
 * Keeps a player's contract advancements under a local root, which load builds from
 * chitinous_ties:root. Saved progress for the other chitinous_ties ids is parked in late rather
 * than applied. At the tail of reload, each advancement in the player's component is attached
 * through lateload, which consumes that parked progress. untrack and obliterate only queue work,
 * and the tail of sendUpdate then sends the removal packet and drops the progress and root
 * children of flagged entries.
 */
package brisavo.chitinous.mixin;

import brisavo.chitinous.Cardinals;
import brisavo.chitinous.Ties;
import brisavo.chitinous.duck.PostAdvancer;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import it.unimi.dsi.fastutil.objects.ReferenceOpenHashSet;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_163;
import net.minecraft.class_167;
import net.minecraft.class_175;
import net.minecraft.class_184;
import net.minecraft.class_2779;
import net.minecraft.class_2960;
import net.minecraft.class_2985;
import net.minecraft.class_2989;
import net.minecraft.class_3222;
import net.minecraft.class_8779;
import net.minecraft.class_8781;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2985.class)
public abstract class PlayerAdvancementTrackerMixin implements PostAdvancer {

    @Shadow private class_3222 field_13391;
    @Shadow private Set<class_8779> field_13388;
    @Shadow private Map<class_8779, class_167> field_41735;
    @Shadow public abstract void method_12884(class_8779 adv, class_167 progress);
    @Shadow public abstract void method_48028(class_8779 adv);
    @Shadow public abstract void method_12874(class_8779 adv);
    @Shadow public abstract <T extends class_184> void method_53642(class_8779 adv, String key, class_175<T> criterion);

    /**
     * Set by load; lateload and getroot dereference it without a null check, so load must run
     * before them.
     */
    @Unique private class_8781 root = null;
    /**
     * Parked progress keyed by id; lateload removes each entry as it uses it, and
     * createProgressMap writes whatever is still parked.
     */
    @Unique private Map<class_2960, class_167> late = new HashMap<>();
    /**
     * Entries waiting for cleanup at the next sendUpdate, matched by reference rather than by
     * equals.
     */
    @Unique private Set<class_8779> flagged = new ReferenceOpenHashSet<>();
    @Unique private Set<class_2960> obliterated = new ReferenceOpenHashSet<>();

    @Override public void lateload(class_8779 adv) {
        // The new placement is created with the local root as its parent and is added to the
        // root's children, which is where getroot and purge look for it.
        this.root.method_53650(new class_8781(adv, this.root));
        class_167 prog = this.late.remove(adv.comp_1919());
        // With no parked progress for this id, the advancement starts from a fresh progress
        // object.
        if (prog == null) {
            prog = new class_167();
        }
        this.method_12884(adv, prog);
        this.field_13388.add(adv);
        this.method_48028(adv);
        this.method_12874(adv);
    }

    @Override public void obliterate(class_8779 adv) {
        this.obliterated.add(adv.comp_1919());
        this.untrack(adv);
        this.method_48028(adv);
        // method_53642 is called once for each criterion in the advancement, with that criterion's
        // key.
        for (Map.Entry<String, class_175<?>> ent: adv.comp_1920().comp_1915().entrySet()) {
            this.method_53642(adv, ent.getKey(), ent.getValue());
        }
    }

    @Override public void untrack(class_8779 adv) {
        this.flagged.add(adv);
    }

    @Inject(method = "reload", at = @At("HEAD"))
    private void clear(class_2989 loader, CallbackInfo cbi) {
        // Both queues are emptied before the original reload runs, so parked progress and pending
        // removals from before the reload are dropped.
        this.late.clear();
        this.flagged.clear();
    }

    @Inject(method = "reload", at = @At("TAIL"))
    private void component(class_2989 loader, CallbackInfo cbi) {
        // Runs after the original reload has finished, so every advancement in the player's
        // component is placed again under the root.
        Cardinals.ADVANCEMENT.get(this.field_13391).advancements().forEach(this::lateload);
    }

    // Per-player contract advancements are not in the global tree, so resolve them from the local root
    @WrapOperation(method = "onStatusUpdate", at = @At(value = "INVOKE", target = "Lnet/minecraft/advancement/AdvancementManager;get(Lnet/minecraft/advancement/AdvancementEntry;)Lnet/minecraft/advancement/PlacedAdvancement;"))
    private class_8781 getroot(class_163 man, class_8779 adv, Operation<class_8781> op) {
        if (adv.comp_1919().method_12836().equals("chitinous_ties")) {
            if (adv == this.root.method_53649()) {
                return this.root;
            } else {
                for (class_8781 place : this.root.method_53653()) {
                    if (adv == place.method_53649()) {
                        return place;
                    }
                }
                // A contract id with no placement under the root yields null and never falls back
                // to the global lookup.
                return null;
            }
        }
        return op.call(man, adv);
    }

    @Inject(method = "sendUpdate", at = @At("TAIL"))
    private void purge(class_3222 player, CallbackInfo cbi) {
        if (this.obliterated.size() > 0) {
            // A single packet carries every obliterated id in its id set, with an empty set and an
            // empty map for the other arguments.
            player.field_13987.method_14364(new class_2779(false, Set.of(), this.obliterated, Map.of()));
            this.obliterated.clear();
        }
        if (this.flagged.size() > 0) {
            // Progress is removed first; then the root's children are walked with an explicit
            // iterator so that matching placements can be removed while iterating.
            this.flagged.forEach(this.field_41735::remove);
            if (this.root != null) {
                Iterator<class_8781> iter = this.root.method_53653().iterator();
                while (iter.hasNext()) {
                    if (this.flagged.contains(iter.next().method_53649())) {
                        iter.remove();
                    }
                }
            }
            this.flagged.clear();
        }
    }

    @Inject(method = "load", at = @At("HEAD"))
    private void ldroot(class_2989 loader, CallbackInfo cbi) {
        class_8779 ent = loader.method_12896(Ties.id("root"));
        if (ent == null) {
            // Loading stops with an exception, because lateload and getroot rely on this root.
            throw new IllegalStateException("chitinous_ties:root advancement missing!");
        } else {
            this.root = new class_8781(ent, null);
        }
    }

    // Keep the saved progress of contract advancements until they are loaded for the player
    @Inject(method = "method_53639", at = @At("HEAD"), cancellable = true)
    private void offload(class_2989 loader, class_2960 id, class_167 progress, CallbackInfo cbi) {
        // The root itself is not parked, so its progress loads normally.
        if (id.method_12836().equals("chitinous_ties") && !id.method_12832().equals("root")) {
            this.late.put(id, progress);
            cbi.cancel();
        }
    }

    @WrapOperation(method = "createProgressMap", at = @At(value = "NEW", target = "Lnet/minecraft/advancement/PlayerAdvancementTracker$ProgressMap;"))
    private class_2985.class_8780 saveus(Map<class_2960, class_167> map, Operation<class_2985.class_8780> op) {
        // putAll overwrites any entry with the same id, so parked progress replaces whatever the
        // map already held for that id before the map is saved.
        map.putAll(this.late);
        return op.call(map);
    }

}
