// Stand-in for owo-ui's FlowLayout: children in a row or column (not laid out).
package io.wispforest.owo.ui.container;

import io.wispforest.owo.ui.core.ParentComponent;

public class FlowLayout extends ParentComponent {
}
