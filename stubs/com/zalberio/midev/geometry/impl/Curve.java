// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.ICurve;
import com.zalberio.midev.geometry.ILineString;
import com.zalberio.midev.geometry.SpatialInfo;

/** A line as a feature geometry. */
public final class Curve extends FeatureGeometry implements ICurve {
    private final LineString m_lineString;

    public Curve(SpatialInfo spatialInfo, LineString lineString) {
        super(spatialInfo);
        m_lineString = lineString;
    }

    @Override
    public ILineString asLineString() {
        return m_lineString;
    }

    @Override
    public GeometryType getType() {
        return GeometryType.CURVE;
    }

    @Override
    public Envelope getBounds() {
        return m_lineString.getBounds();
    }
}
