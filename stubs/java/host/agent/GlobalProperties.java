// Host of the stand-in game: Mixin's global property service, a plain map.
package host.agent;

import java.util.HashMap;
import org.spongepowered.asm.service.*;

public class GlobalProperties extends HashMap<IPropertyKey, Object> implements IGlobalPropertyService {
    record Key(String name) implements IPropertyKey {}
    public IPropertyKey resolveKey(String n) { return new Key(n); }
    public <T> T getProperty(IPropertyKey k) { return (T) get(k); }
    public void setProperty(IPropertyKey k, Object v) { put(k, v); }
    public <T> T getProperty(IPropertyKey k, T d) { return (T) getOrDefault(k, d); }
    public String getPropertyString(IPropertyKey k, String d) { return "" + getOrDefault(k, d); }
}
