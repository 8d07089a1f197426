/*
 * Point style wrapping one symbol read from the "MapBasicSymbol" property; StyleConverter passes
 * it unchanged to SimpleStyleFactory.createStyle.
 */
package com.zalberio.midev.persistence.json.jackson.style;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.zalberio.midev.style.mapbasic.IMapBasicSymbolProperties;

public final class MapBasicPointStyle extends AbstractMapBasicStyle {

    private final IMapBasicSymbolProperties m_mapBasicSymbolProperties;

    /**
     * Because the property is required, a missing MapBasicSymbol fails deserialization rather than
     * giving a null symbol.
     */
    public MapBasicPointStyle(
            @JsonProperty(value = "MapBasicSymbol", required = true) final IMapBasicSymbolProperties mapBasicSymbolProperties) {
        m_mapBasicSymbolProperties = mapBasicSymbolProperties;
    }

    public IMapBasicSymbolProperties getMapBasicSymbol() {
        return m_mapBasicSymbolProperties;
    }
}
