// Stand-in for Minecraft's AdvancementRewards (class_170): no vanilla rewards are modelled.
package net.minecraft;

import brisavo.chitinous.duck.Rewarder;
import java.util.List;
import java.util.Optional;

public class class_170 implements Rewarder {
    public class_170(int experience, List<class_2960> loot, List<class_2960> recipes, Optional<class_2960> function) {
    }

    public void apply(class_3222 player) {
    }
}
