// Stand-in for authlib's GameProfile.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
    private final UUID id;
    private final String name;

    public GameProfile(UUID id, String name) {
        this.id = id;
        this.name = name;
    }

    public UUID getId() { return id; }
    public String getName() { return name; }
    public boolean equals(Object o) { return o instanceof GameProfile p && p.id.equals(id) && p.name.equals(name); }
    public int hashCode() { return id.hashCode() * 31 + name.hashCode(); }
    public String toString() { return "GameProfile[id=" + id + ", name=" + name + "]"; }
}
