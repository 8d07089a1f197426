// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.util;

import com.google.common.base.Preconditions;

import java.awt.Color;

/** Helpers over colours. */
public final class ColorUtilities {
    private ColorUtilities() {
    }

    /** Parses #RRGGBB; other text throws IllegalArgumentException. */
    public static Color createColor(String text) {
        Preconditions.checkArgument(text.matches("#[0-9A-Fa-f]{6}"), "Not a colour of the form #RRGGBB: %s", text);
        return new Color(Integer.parseInt(text.substring(1), 16));
    }
}
