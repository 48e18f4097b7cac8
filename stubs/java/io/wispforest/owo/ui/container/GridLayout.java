// Stand-in for owo-ui's GridLayout: children in a grid (not laid out).
package io.wispforest.owo.ui.container;

import io.wispforest.owo.ui.core.ParentComponent;

public class GridLayout extends ParentComponent {
}
