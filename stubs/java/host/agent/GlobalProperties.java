// Host of the stand-in game: Mixin's global property service, a plain map.
package host.agent;

import java.util.HashMap;
import org.spongepowered.asm.service.*;

@SuppressWarnings("unchecked")
public final class GlobalProperties implements IGlobalPropertyService {
    HashMap<IPropertyKey, Object> m = new HashMap<>();

    record Key(String name) implements IPropertyKey {}

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey k) { return (T) m.get(k); }
    public void setProperty(IPropertyKey k, Object v) { m.put(k, v); }
    public <T> T getProperty(IPropertyKey k, T d) { return (T) m.getOrDefault(k, d); }
    public String getPropertyString(IPropertyKey k, String d) { return String.valueOf(m.getOrDefault(k, d)); }
}
