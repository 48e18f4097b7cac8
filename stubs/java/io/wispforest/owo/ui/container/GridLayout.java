// Stand-in for owo-ui's GridLayout: children in a grid (not laid out).
package io.wispforest.owo.ui.container;

public class GridLayout extends io.wispforest.owo.ui.core.Component {}
