// Stand-in for Mojang's authlib.
package com.mojang.authlib.properties;

public class Property {
    private final String value;

    /**
     * Drops name and signature, unlike authlib, which keeps all three.
     */
    public Property(String name, String value, String signature) { this.value = value; }

    public String getValue() { return value; }
}
