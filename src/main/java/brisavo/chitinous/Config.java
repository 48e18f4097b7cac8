/*
 * Gives typed access to the options declared in ConfigModel through owo's ConfigWrapper. Each
 * option is resolved once by its key into an Option field, and each getter/setter pair reads or
 * writes that Option. Instances come only from createAndLoad, which builds the wrapper and loads
 * stored values before returning it.
 */
package brisavo.chitinous;

import blue.endless.jankson.Jankson;

import io.wispforest.owo.config.ConfigWrapper;
import io.wispforest.owo.config.Option;

import java.util.function.Consumer;

public class Config extends ConfigWrapper<ConfigModel> {

    /**
     * Declared before the Option fields because field initializers run in order; moved below them,
     * optionForKey would be given null keys.
     */
    public final Keys keys = new Keys();

    private final Option<java.lang.Boolean> chunkload = optionForKey(keys.chunkload);
    private final Option<java.lang.Integer> contract_capacity = optionForKey(keys.contract_capacity);
    private final Option<java.lang.Long> max_signs = optionForKey(keys.max_signs);
    private final Option<java.lang.Long> max_criteria = optionForKey(keys.max_criteria);

    private Config() {
        super(ConfigModel.class);
    }

    private Config(Consumer<Jankson.Builder> janksonBuilder) {
        super(ConfigModel.class, janksonBuilder);
    }

    /**
     * The constructors are private, so every instance goes through load(); the overload below lets
     * callers customise the Jankson builder.
     */
    public static Config createAndLoad() {
        var wrapper = new Config();
        wrapper.load();
        return wrapper;
    }

    public static Config createAndLoad(Consumer<Jankson.Builder> janksonBuilder) {
        var wrapper = new Config(janksonBuilder);
        wrapper.load();
        return wrapper;
    }

    public boolean chunkload() {
        return chunkload.value();
    }

    public void chunkload(boolean value) {
        chunkload.set(value);
    }

    public int contract_capacity() {
        return contract_capacity.value();
    }

    public void contract_capacity(int value) {
        contract_capacity.set(value);
    }

    public long max_signs() {
        return max_signs.value();
    }

    public void max_signs(long value) {
        max_signs.set(value);
    }

    public long max_criteria() {
        return max_criteria.value();
    }

    public void max_criteria(long value) {
        max_criteria.set(value);
    }

    public static class Keys {

        /**
         * Each key string matches a field name in ConfigModel, and that match is how the option is
         * found.
         */
        public final Option.Key chunkload = new Option.Key("chunkload");
        public final Option.Key contract_capacity = new Option.Key("contract_capacity");
        public final Option.Key max_signs = new Option.Key("max_signs");
        public final Option.Key max_criteria = new Option.Key("max_criteria");
    }
}
