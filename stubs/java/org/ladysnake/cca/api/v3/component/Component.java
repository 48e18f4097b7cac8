// Stand-in for Cardinal Components' Component: state saved through the component's own NBT methods.
package org.ladysnake.cca.api.v3.component;
import net.minecraft.*;
public interface Component {
    void readFromNbt(class_2487 t, class_7225.class_7874 r);
    void writeToNbt(class_2487 t, class_7225.class_7874 r);
}
