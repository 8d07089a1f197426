// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.style.mapbasic;

import java.awt.Color;

/** A MapBasic brush; no background colour means a transparent one. */
public final class MapBasicBrushProperties {
    private final Integer m_pattern;
    private final Color m_foregroundColor;
    private final Color m_backgroundColor;

    public MapBasicBrushProperties(Integer pattern, Color foregroundColor, Color backgroundColor) {
        m_pattern = pattern;
        m_foregroundColor = foregroundColor;
        m_backgroundColor = backgroundColor;
    }

    public Integer getPattern() {
        return m_pattern;
    }

    public Color getForegroundColor() {
        return m_foregroundColor;
    }

    public Color getBackgroundColor() {
        return m_backgroundColor;
    }
}
