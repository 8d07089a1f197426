/*
 * Area style holding an optional pen for the border and an optional brush for the interior, read
 * from "MapBasicPen" and "MapBasicBrush".
 */
package com.zalberio.midev.persistence.json.jackson.style;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.zalberio.midev.style.mapbasic.MapBasicBrushProperties;
import com.zalberio.midev.style.mapbasic.MapBasicPenProperties;

final class MapBasicAreaStyle extends AbstractMapBasicStyle {

    private final MapBasicPenProperties m_mapBasicPen;
    private final MapBasicBrushProperties m_mapBasicBrush;


    public MapBasicAreaStyle(
            @JsonProperty("MapBasicPen") final MapBasicPenProperties mapBasicPen,
            @JsonProperty("MapBasicBrush") final MapBasicBrushProperties mapBasicBrush) {
        // Neither argument is required, so either may be null; StyleConverter then leaves the
        // matching border or interior null.
        m_mapBasicPen = mapBasicPen;
        m_mapBasicBrush = mapBasicBrush;
    }

    public MapBasicPenProperties getMapBasicPen() {
        return m_mapBasicPen;
    }

    public MapBasicBrushProperties getMapBasicBrush() {
        return m_mapBasicBrush;
    }
}
