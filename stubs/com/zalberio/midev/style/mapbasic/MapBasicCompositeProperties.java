// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.style.mapbasic;

/** A MapBasic symbol, pen and area. */
public final class MapBasicCompositeProperties {
    private final IMapBasicSymbolProperties m_symbolProperties;
    private final MapBasicPenProperties m_penProperties;
    private final MapBasicAreaProperties m_areaProperties;

    public MapBasicCompositeProperties(IMapBasicSymbolProperties symbolProperties, MapBasicPenProperties penProperties,
            MapBasicAreaProperties areaProperties) {
        m_symbolProperties = symbolProperties;
        m_penProperties = penProperties;
        m_areaProperties = areaProperties;
    }

    public IMapBasicSymbolProperties getSymbolProperties() {
        return m_symbolProperties;
    }

    public MapBasicPenProperties getPenProperties() {
        return m_penProperties;
    }

    public MapBasicAreaProperties getAreaProperties() {
        return m_areaProperties;
    }
}
