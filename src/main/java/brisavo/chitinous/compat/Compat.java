/*
 * Holds the implementation for an optional mod integration: the fallback serves until the first
 * get, which checks once whether the mod is loaded and, if so, replaces it with one built by the
 * supplier; later calls return the cached result.
 */
package brisavo.chitinous.compat;

import brisavo.chitinous.compat.impl.InlineImpl;

import java.util.function.Supplier;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;
import net.minecraft.class_5250;

public class Compat<T> {
    /**
     * The fallback returns the text untouched, so callers can append through INLINE without
     * checking.
     */
    public static final Compat<Inline> INLINE = new Compat<>("inline", InlineImpl::new, new Inline() {
        @Override
        public class_5250 registry(class_5250 text, class_2960 reg, class_2960 id) {
            return text;
        }

        @Override
        public class_5250 player(class_5250 text, String name) {
            return text;
        }
    });

    private String modid;
    private Supplier<? extends T> constructor;
    private T instance;

    private boolean checked = false;

    private Compat(String modid, Supplier<? extends T> constructor, T def) {
        this.modid = modid;
        this.constructor = constructor;
        this.instance = def;
    }

    public T get() {
        if (!checked) {
            if (FabricLoader.getInstance().isModLoaded(modid)) {
                this.instance = constructor.get();
            }
            checked = true;
        }
        return instance;
    }
}
