// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.style.mapbasic;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.awt.Color;

/** A MapBasic font symbol. */
public final class MapBasicFontSymbolProperties implements IMapBasicSymbolProperties {
    private final Integer m_shape;
    private final Color m_color;
    private final Integer m_size;
    private final String m_fontName;
    private final Double m_rotation;
    private final Boolean m_bold;
    private final Boolean m_dropShadow;
    private final BORDER_TYPE m_border;

    public MapBasicFontSymbolProperties(Integer shape, Color color, Integer size, String fontName, Double rotation,
            Boolean bold, Boolean dropShadow, BORDER_TYPE border) {
        m_shape = shape;
        m_color = color;
        m_size = size;
        m_fontName = fontName;
        m_rotation = rotation;
        m_bold = bold;
        m_dropShadow = dropShadow;
        m_border = border;
    }

    public Integer getShape() {
        return m_shape;
    }

    public Color getColor() {
        return m_color;
    }

    public Integer getSize() {
        return m_size;
    }

    public String getFontName() {
        return m_fontName;
    }

    public Double getRotation() {
        return m_rotation;
    }

    public Boolean getBold() {
        return m_bold;
    }

    public Boolean getDropShadow() {
        return m_dropShadow;
    }

    public BORDER_TYPE getBorder() {
        return m_border;
    }

    /** The border of a font symbol. */
    public enum BORDER_TYPE {
        /** Written as "normal", the form that BorderTypeDeserializer reads as BORDER. */
        @JsonProperty("normal") BORDER,
        @JsonProperty("halo") HALO
    }
}
