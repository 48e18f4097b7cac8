package brisavo.chitinous;

import brisavo.chitinous.gui.ArchiveScreen;
import brisavo.chitinous.gui.ContractScreen;
import brisavo.chitinous.gui.TabTextComponent;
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

/** Client Initializers */
@Environment(EnvType.CLIENT)
public class Bind {

    public static void init() {
        Ties.CHANNEL.registerClientbound(OpenArchivePacket.class, ArchiveScreen::new);
        Ties.CHANNEL.registerClientbound(OpenContractPacket.class, ContractScreen::new);
        Ties.CHANNEL.registerClientbound(SyncSuggestionPacket.class, (packet, context) -> Syncer.set(packet, context));
        Ties.RING.setHandler(new RingParticleHandler());
        Ties.CUBE.setHandler(new CubeParticleHandler());
        UIParsing.registerFactory(Ties.id("tab-text-box"), e -> new TabTextComponent(Sizing.content(), ""));
    }

}
