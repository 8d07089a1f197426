/*
 * Line style wrapping one optional pen from "MapBasicPen"; StyleConverter turns that pen into a
 * line style through toLineStyle.
 */
package com.zalberio.midev.persistence.json.jackson.style;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.zalberio.midev.style.mapbasic.MapBasicPenProperties;

public final class MapBasicLineStyle extends AbstractMapBasicStyle {

    private final MapBasicPenProperties m_pen;

    public MapBasicLineStyle(
            @JsonProperty("MapBasicPen") final MapBasicPenProperties pen) {
        m_pen = pen;
    }

    public MapBasicPenProperties getMapBasicPen() {
        return m_pen;
    }
}
