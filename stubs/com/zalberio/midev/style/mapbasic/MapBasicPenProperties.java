// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.style.mapbasic;

import java.awt.Color;

/** A MapBasic pen: width, pattern and colour. */
public final class MapBasicPenProperties {
    private final Integer m_width;
    private final Integer m_pattern;
    private final Color m_color;

    public MapBasicPenProperties(Integer width, Integer pattern, Color color) {
        m_width = width;
        m_pattern = pattern;
        m_color = color;
    }

    public Integer getWidth() {
        return m_width;
    }

    public Integer getPattern() {
        return m_pattern;
    }

    public Color getColor() {
        return m_color;
    }
}
