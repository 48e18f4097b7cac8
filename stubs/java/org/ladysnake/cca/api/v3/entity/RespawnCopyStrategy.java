// Stand-in for Cardinal Components' RespawnCopyStrategy (the host has no respawn).
package org.ladysnake.cca.api.v3.entity;
public enum RespawnCopyStrategy { ALWAYS_COPY }
