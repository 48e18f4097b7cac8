/*
 * Text box whose Tab key appends the pending suggestion tail when one is set, otherwise moves
 * focus, backwards with Shift; rest mirrors the last value passed to method_1887.
 */
package brisavo.chitinous.gui;

import io.wispforest.owo.ui.component.TextBoxComponent;
import io.wispforest.owo.ui.core.Sizing;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class TabTextComponent extends TextBoxComponent {
    private String rest = null;

    public TabTextComponent(Sizing horiz, String def) {
        super(horiz);
        text(def);
    }

    @Override
    public boolean method_25404(int key, int scan, int mod) {
        if (key == GLFW.GLFW_KEY_TAB) {
            // A null rest means no suggestion is pending; after appending it, the suggestion is
            // cleared so the next Tab moves focus.
            if (rest != null) {
                method_1852(method_1882() + rest);
                method_1887(null);
                return true;
            } else if (focusHandler() != null) {
                focusHandler().cycle((mod & GLFW.GLFW_MOD_SHIFT) == 0); // shift cycles backwards
                return true;
            }
        }
        return super.method_25404(key, scan, mod);
    }

    @Override
    public void method_1887(String str) {
        rest = str;
        super.method_1887(str);
    }
}
