// Stand-in for Minecraft's PlayerEntity (class_1657).
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.UUID;

public class class_1657 extends class_1309 {
    private final GameProfile profile;
    private final class_1661 inventory = new class_1661(this);
    public class_1657(class_1937 world, GameProfile profile) { super(world); this.profile = profile; }
    public GameProfile method_7334() { return profile; }
    @Override
    public UUID method_5667() { return profile.getId(); }
    @Override
    public String method_5820() { return profile.getName(); }
    public class_1661 method_31548() { return inventory; }
    public class_269 method_7327() { return method_37908().method_8428(); }
    @Override
    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? inventory.method_7391() : inventory.field_7544.get(0); }
    @Override
    public class_2487 method_5647(class_2487 nbt) {
        nbt.method_10566("Inventory", inventory.method_7384(new class_2499()));
        nbt.method_10569("SelectedItemSlot", inventory.field_7545);
        return nbt;
    }
    public void method_5651(class_2487 nbt) {
        inventory.method_7397(nbt.method_10554("Inventory", 10));
        inventory.field_7545 = nbt.method_10550("SelectedItemSlot");
    }
    public void method_7339(class_2960 stat, int amount) { method_7342(class_3468.field_15419.method_14956(stat), amount); }
    public void method_7342(class_3445<?> stat, int amount) {}
    public void method_7353(class_2561 message, boolean overlay) {}
    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {}
    public void print(String line) { System.out.println("[" + method_5820() + "] " + line); }
}
