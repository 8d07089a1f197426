/*
 * Text style wrapping one required font style under "MapBasicFontStyle". StyleConverter.convert
 * has no branch for it and throws UnsupportedOperationException.
 */
package com.zalberio.midev.persistence.json.jackson.style;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class MapBasicTextStyle extends AbstractMapBasicStyle {

    private final MapBasicFontStyle m_mapBasicFontStyle;

    public MapBasicTextStyle(
            @JsonProperty(value = "MapBasicFontStyle", required = true) final MapBasicFontStyle mapBasicFontStyle) {
        m_mapBasicFontStyle = mapBasicFontStyle;
    }

    public MapBasicFontStyle getMapBasicFontStyle() {
        return m_mapBasicFontStyle;
    }
}
