/*
 * Declares the mod's two component keys and attaches the components: AdvancementComponent to
 * class_3222 entities and JournalComponent to the scoreboard. The entity and scoreboard methods
 * receive the component library's registries, and other code reads the components through the
 * static keys.
 */
package brisavo.chitinous;

import brisavo.chitinous.component.entity.AdvancementComponent;
import brisavo.chitinous.component.world.JournalComponent;

import net.minecraft.class_3222;

import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.entity.RespawnCopyStrategy;
import org.ladysnake.cca.api.v3.scoreboard.ScoreboardComponentFactoryRegistry;

/** Component Initializers */
public class Cardinals {

    public static final ComponentKey<AdvancementComponent> ADVANCEMENT = ComponentRegistry.getOrCreate(Ties.id("advancement"), AdvancementComponent.class);
    public static final ComponentKey<JournalComponent> JOURNAL = ComponentRegistry.getOrCreate(Ties.id("journal"), JournalComponent.class);

    public static void entity(EntityComponentFactoryRegistry reg) {
        // ALWAYS_COPY carries the component's data over to the new entity on every respawn,
        // whatever the cause.
        reg.beginRegistration(class_3222.class, ADVANCEMENT).respawnStrategy(RespawnCopyStrategy.ALWAYS_COPY).end(AdvancementComponent::new);
    }

    public static void scoreboard(ScoreboardComponentFactoryRegistry reg) {
        reg.registerScoreboardComponent(JOURNAL, JournalComponent::new);
    }

}
