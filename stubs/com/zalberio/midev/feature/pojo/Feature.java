// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.feature.pojo;

import com.zalberio.midev.geometry.IGeometry;

import java.util.Map;

/** A feature as read from GeoJSON: geometry, properties and id. */
public final class Feature {
    private final IGeometry m_geometry;
    private final Map<String, Object> m_properties;
    private final String m_id;

    public Feature(IGeometry geometry, Map<String, Object> properties, String id) {
        m_geometry = geometry;
        m_properties = properties;
        m_id = id;
    }

    public IGeometry getGeometry() {
        return m_geometry;
    }

    public Map<String, Object> getProperties() {
        return m_properties;
    }

    public String getId() {
        return m_id;
    }
}
