/*
 * Font description with a name, an integer style, an integer size and foreground and background
 * colors, none of which change after construction. It is reached from MapBasicTextStyle through
 * its "MapBasicFontStyle" property.
 */
package com.zalberio.midev.persistence.json.jackson.style;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.awt.Color;

public final class MapBasicFontStyle extends AbstractMapBasicStyle {

    private final String m_fontName;
    private final int m_style;
    private final int m_size;
    private final Color m_foregroundColor;
    private final Color m_backgroundColor;

    /**
     * Every property is marked required, so Jackson rejects a font object missing any of the five
     * names instead of building one with null or zero fields.
     */
    public MapBasicFontStyle(
            @JsonProperty(value = "fontName", required = true) final String fontName,
            @JsonProperty(value = "style", required = true) final int style,
            @JsonProperty(value = "size", required = true) final int size,
            @JsonProperty(value = "foregroundColor", required = true) @JsonDeserialize(using = ColorDeserializer.class) final Color foregroundColor,
            @JsonProperty(value = "backgroundColor", required = true) @JsonDeserialize(using = ColorDeserializer.class) final Color backgroundColor) {
        m_fontName = fontName;
        m_style = style;
        m_size = size;
        m_foregroundColor = foregroundColor;
        m_backgroundColor = backgroundColor;
    }

    public String getFontName() {
        return m_fontName;
    }

    public int getStyle() {
        return m_style;
    }

    public int getSize() {
        return m_size;
    }

    /**
     * Both colors may arrive as a string or an integer; ColorDeserializer decides which forms are
     * accepted.
     */
    public Color getForegroundColor() {
        return m_foregroundColor;
    }

    public Color getBackgroundColor() {
        return m_backgroundColor;
    }
}
