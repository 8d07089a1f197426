// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.style;

import java.awt.Color;

/** A value of a grid and the colour it is drawn in. */
public final class Inflection {
    private final double m_value;
    private final Color m_color;
    private final String m_description;

    public Inflection(double value, Color color, String description) {
        m_value = value;
        m_color = color;
        m_description = description;
    }
}
