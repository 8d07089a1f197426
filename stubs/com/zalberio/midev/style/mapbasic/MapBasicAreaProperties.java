// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.style.mapbasic;

/** A MapBasic pen and brush. */
public final class MapBasicAreaProperties {
    private final MapBasicPenProperties m_penProperties;
    private final MapBasicBrushProperties m_brushProperties;

    public MapBasicAreaProperties(MapBasicPenProperties penProperties, MapBasicBrushProperties brushProperties) {
        m_penProperties = penProperties;
        m_brushProperties = brushProperties;
    }

    public MapBasicPenProperties getPenProperties() {
        return m_penProperties;
    }

    public MapBasicBrushProperties getBrushProperties() {
        return m_brushProperties;
    }
}
