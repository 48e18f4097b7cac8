// Stand-in for Minecraft's ClientAdvancementManager (class_632).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_632 {
    private final Map<class_2960, class_8779> advancements = new HashMap<>();
    public Map<class_8779, class_167> field_3681 = new HashMap<>();
    private final class_310 client;

    public class_632(class_310 client) {
        this.client = client;
    }

    public class_8779 method_53815(class_2960 id) {
        return advancements.get(id);
    }

    public void onAdvancements(class_2779 packet) {
        if (packet.method_11924()) {
            advancements.clear();
            field_3681.clear();
        }
        for (class_2960 id : packet.method_11926())
            advancements.remove(id);
        for (class_8779 adv : packet.method_11928())
            advancements.put(adv.comp_1919(), adv);
        packet.method_11927().forEach((id, progress) -> {
            class_8779 adv = advancements.get(id);
            if (adv == null)
                return;
            progress.method_727(adv.comp_1920().comp_1916());
            field_3681.put(adv, progress);
            if (!packet.method_11924() && progress.method_740()
                    && adv.comp_1920().comp_1913().map(class_185::method_823).orElse(false))
                new class_367(adv).draw(client);
        });
    }
}
