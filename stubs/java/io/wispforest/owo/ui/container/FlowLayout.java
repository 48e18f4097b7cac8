// Stand-in for owo-ui's FlowLayout: children in a row or column (not laid out).
package io.wispforest.owo.ui.container;

public class FlowLayout extends io.wispforest.owo.ui.core.Component {}
