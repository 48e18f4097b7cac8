// Stand-in for Minecraft's AdvancementDisplay (class_185).
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.Optional;

public class class_185 {
    private final class_2561 title;
    private final class_189 frame;
    private final boolean showToast;
    private float x, y;

    public class_185(class_1799 icon, class_2561 title, class_2561 description, Optional<class_2960> background, class_189 frame, boolean showToast, boolean announceToChat, boolean hidden) {
        this.title = title;
        this.frame = frame;
        this.showToast = showToast;
    }

    static class_185 fromJson(JsonObject o) {
        return new class_185(null, class_2561.class_2562.method_10877(o.get("title").toString(), null), null, Optional.empty(),
                class_189.byName(o.has("frame") ? o.get("frame").getAsString() : "task"), !o.has("show_toast") || o.get("show_toast").getAsBoolean(), false, false);
    }

    public void method_816(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float method_818() { return x; }
    public float method_819() { return y; }
    public class_2561 method_811() { return title; }
    public class_189 method_815() { return frame; }
    public boolean method_823() { return showToast; }
}
