/*
 * Bundles at most one point, one line and one area style, read from "PointStyle", "LineStyle" and
 * "AreaStyle". Any of them may be missing, and StyleConverter converts only those present.
 */
package com.zalberio.midev.persistence.json.jackson.style;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class MapBasicCompositeStyle extends AbstractMapBasicStyle {

    private final MapBasicPointStyle m_mapBasicPointStyle;
    private final MapBasicLineStyle m_mapBasicLineStyle;
    private final MapBasicAreaStyle m_mapBasicAreaStyle;


    public MapBasicCompositeStyle(
            @JsonProperty("PointStyle") final MapBasicPointStyle mapBasicPointStyle,
            @JsonProperty("LineStyle") final MapBasicLineStyle mapBasicLineStyle,
            @JsonProperty("AreaStyle") final MapBasicAreaStyle mapBasicAreaStyle) {
        m_mapBasicPointStyle = mapBasicPointStyle;
        m_mapBasicLineStyle = mapBasicLineStyle;
        m_mapBasicAreaStyle = mapBasicAreaStyle;
    }

    /**
     * The getters are named to match the constructor keys so that a written composite reads back
     * under the same names; the default getter names would give different keys.
     */
    @JsonProperty("PointStyle")
    public MapBasicPointStyle getMapBasicPointStyle() {
        return m_mapBasicPointStyle;
    }

    @JsonProperty("LineStyle")
    public MapBasicLineStyle getMapBasicLineStyle() {
        return m_mapBasicLineStyle;
    }

    @JsonProperty("AreaStyle")
    public MapBasicAreaStyle getMapBasicAreaStyle() {
        return m_mapBasicAreaStyle;
    }


}
