// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.feature;

import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.style.IStyle;

/** For callers: a geometry attribute. */
public final class GeometryAttributeDefinition extends AttributeDefinition implements IGeometryAttributeDefinition {
    private final SpatialInfo m_spatialInfo;
    private final IStyle m_defaultStyle;
    private final String m_defaultStyleAttribute;

    public GeometryAttributeDefinition(String name, SpatialInfo spatialInfo, IStyle defaultStyle, String defaultStyleAttribute) {
        super(name, AttributeType.FEATURE_GEOMETRY, 0, 0);
        m_spatialInfo = spatialInfo;
        m_defaultStyle = defaultStyle;
        m_defaultStyleAttribute = defaultStyleAttribute;
    }

    @Override
    public IStyle getDefaultStyle() {
        return m_defaultStyle;
    }

    @Override
    public SpatialInfo getSpatialInfo() {
        return m_spatialInfo;
    }

    @Override
    public String getDefaultStyleAttribute() {
        return m_defaultStyleAttribute;
    }
}
