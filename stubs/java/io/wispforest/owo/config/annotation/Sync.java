// Stand-in for owo config's @Sync: one process, so every client sees the server's value.
package io.wispforest.owo.config.annotation;
public @interface Sync { io.wispforest.owo.config.Option.SyncMode value(); }
