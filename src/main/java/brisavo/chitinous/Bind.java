/*
 * Registers client-only hooks: handlers for three server-to-client packet types on Ties.CHANNEL,
 * where two open screens and one feeds Syncer::set, plus handlers for the RING and CUBE particle
 * types, a UI parsing factory and a tooltip component factory. Everything is set up by the single
 * init method.
 */
package brisavo.chitinous;

import brisavo.chitinous.duck.Ordinator;
import brisavo.chitinous.gui.ArchiveScreen;
import brisavo.chitinous.gui.ContractScreen;
import brisavo.chitinous.gui.TabTextComponent;
import brisavo.chitinous.item.tooltip.ContractTooltipData;
import brisavo.chitinous.net.Syncer;
import brisavo.chitinous.net.s2c.OpenArchivePacket;
import brisavo.chitinous.net.s2c.OpenContractPacket;
import brisavo.chitinous.net.s2c.SyncSuggestionPacket;
import brisavo.chitinous.particle.CubeParticleHandler;
import brisavo.chitinous.particle.RingParticleHandler;

import io.wispforest.owo.ui.core.Sizing;
import io.wispforest.owo.ui.parsing.UIParsing;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;
import net.minecraft.class_156;
import net.minecraft.class_5682;

/** Client Initializers */
@Environment(EnvType.CLIENT)
public class Bind {

    public static void init() {
        Ties.CHANNEL.registerClientbound(OpenArchivePacket.class, ArchiveScreen::new);
        Ties.CHANNEL.registerClientbound(OpenContractPacket.class, ContractScreen::new);
        Ties.CHANNEL.registerClientbound(SyncSuggestionPacket.class, Syncer::set);
        Ties.RING.setHandler(new RingParticleHandler());
        Ties.CUBE.setHandler(new CubeParticleHandler());
        // Elements named tab-text-box in parsed UI models become a content-sized TabTextComponent
        // with empty initial text; the parsed element itself is ignored.
        UIParsing.registerFactory(Ties.id("tab-text-box"), e -> new TabTextComponent(Sizing.content(), ""));
        // Only ContractTooltipData yields a component: a new class_5682 built from its data,
        // together with a lambda that casts it to Ordinator and calls makeContract, is passed to
        // class_156.method_654, whose result is returned; null for any other data leaves it to
        // other tooltip callbacks.
        TooltipComponentCallback.EVENT.register(data -> data instanceof ContractTooltipData contract ? class_156.method_654(new class_5682(contract.data()), c -> ((Ordinator) c).makeContract()) : null);
    }

}
