// Stand-in for Minecraft's AdvancementUpdateS2CPacket (class_2779).
package net.minecraft;
import java.util.*;
public record class_2779(boolean method_11924, Collection<class_8779> method_11928, Set<class_2960> method_11926, Map<class_2960, class_167> method_11927) {}
