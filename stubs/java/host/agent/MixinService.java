// Host of the stand-in game: the Mixin service reading classes and resources from the system class loader.
package host.agent;

import java.io.*;
import java.net.URL;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

public class MixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
    static IMixinTransformerFactory factory;
    static ClassLoader L = ClassLoader.getSystemClassLoader();
    public void offer(IMixinInternal i) { if (i instanceof IMixinTransformerFactory f) factory = f; super.offer(i); }
    public String getName() { return "host"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual("host"); }
    public InputStream getResourceAsStream(String n) { return L.getResourceAsStream(n); }
    public URL[] getClassPath() { return new URL[0]; }
    public Class<?> findClass(String n) throws ClassNotFoundException { return findClass(n, true); }
    public Class<?> findClass(String n, boolean i) throws ClassNotFoundException { return Class.forName(n, i, L); }
    public Class<?> findAgentClass(String n, boolean i) throws ClassNotFoundException { return findClass(n, i); }
    public ClassNode getClassNode(String n) throws ClassNotFoundException, IOException { return getClassNode(n, true, 0); }
    public ClassNode getClassNode(String n, boolean r) throws ClassNotFoundException, IOException { return getClassNode(n, r, 0); }
    /**
     * The runTransformers flag is ignored: the node is always read from the raw class file that
     * the system class loader finds, never from bytes that other transformers have changed.
     */
    public ClassNode getClassNode(String n, boolean r, int f) throws ClassNotFoundException, IOException {
        try (var in = L.getResourceAsStream(n.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(n);
            var c = new ClassNode();
            new ClassReader(in).accept(c, f);
            return c;
        }
    }
    protected ILogger createLogger(String n) {
        return new LoggerAdapterDefault(n) {
            public void log(Level l, String m, Object... p) { if (l.compareTo(Level.WARN) <= 0) System.err.println("[mixin/" + l + "] " + new FormattedMessage(m, p).getMessage()); }
            public void log(Level l, String m, Throwable t) { log(l, m + ": " + t); if (l.compareTo(Level.WARN) <= 0) t.printStackTrace(); }
            public void catching(Level l, Throwable t) { log(l, "caught", t); }
        };
    }
}
