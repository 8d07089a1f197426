// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.IRing;
import com.zalberio.midev.geometry.ILineString;
import com.zalberio.midev.geometry.SpatialInfo;

/** A closed line that bounds a polygon. */
public final class Ring extends Geometry implements IRing {
    private final LineString m_lineString;

    public Ring(SpatialInfo spatialInfo, LineString lineString) {
        super(spatialInfo);
        m_lineString = lineString;
    }

    @Override
    public ILineString asLineString() {
        return m_lineString;
    }

    @Override
    public GeometryType getType() {
        return GeometryType.RING;
    }

    @Override
    public Envelope getBounds() {
        return m_lineString.getBounds();
    }
}
