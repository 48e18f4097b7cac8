/*
 * Declares the mod's config options with defaults and allowed ranges; owo generates from it the
 * Config wrapper named in the annotation and lists it in Mod Menu.
 */
package brisavo.chitinous;

import io.wispforest.owo.config.Option;
import io.wispforest.owo.config.annotation.Modmenu;
import io.wispforest.owo.config.annotation.RangeConstraint;
import io.wispforest.owo.config.annotation.Sync;

@io.wispforest.owo.config.annotation.Config(name = "chitinous_ties", wrapperName = "Config")
@Modmenu(modId = "chitinous_ties")
public class ConfigModel {

    public boolean chunkload = true;

    /**
     * Synced to clients, with the server's value overriding the client's; the allowed range is 1
     * to 27 and the default is 3.
     */
    @RangeConstraint(min = 1, max = 27)
    @Sync(Option.SyncMode.OVERRIDE_CLIENT)
    public int contract_capacity = 3;

    @RangeConstraint(min = -1, max = 4096)
    public long max_signs = 64;

    @RangeConstraint(min = -1, max = 4096)
    public long max_criteria = 256;

}
