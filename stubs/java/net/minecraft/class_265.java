// Stand-in for Minecraft's VoxelShape (class_265): a union of boxes in block units.
package net.minecraft;

import java.util.List;

public record class_265(List<double[]> boxes) {
    class_265(double[] box) { this(List.of(box)); }
}
