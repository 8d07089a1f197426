// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.style.mapbasic;

import java.awt.Color;

/** A MapBasic bitmap symbol: its file's uri, colour, size and flags. */
public final class MapBasicBitmapSymbolProperties implements IMapBasicSymbolProperties {
    private final String m_uri;
    private final Color m_color;
    private final Integer m_size;
    private final boolean m_showBackground;
    private final boolean m_applyColor;
    private final boolean m_displayAtActualSize;

    public MapBasicBitmapSymbolProperties(String uri, Color color, Integer size, boolean showBackground, boolean applyColor,
            boolean displayAtActualSize) {
        m_uri = uri;
        m_color = color;
        m_size = size;
        m_showBackground = showBackground;
        m_applyColor = applyColor;
        m_displayAtActualSize = displayAtActualSize;
    }

    public String getUri() {
        return m_uri;
    }

    public Color getColor() {
        return m_color;
    }

    public Integer getSize() {
        return m_size;
    }

    public boolean isShowBackground() {
        return m_showBackground;
    }

    public boolean isApplyColor() {
        return m_applyColor;
    }

    public boolean isDisplayAtActualSize() {
        return m_displayAtActualSize;
    }
}
