package com.badlogic.gdx.graphics.g2d;

/** A string helper filed under this package (not libGDX): n(a, b, c) starts a StringBuilder with a, b and c. */
public final class a_2 {
    private a_2() {
    }

    public static StringBuilder n(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}
