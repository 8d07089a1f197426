// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.IDirectPositionIterator;
import com.zalberio.midev.geometry.IDirectPositionList;
import com.zalberio.midev.geometry.ILineString;
import com.zalberio.midev.geometry.SpatialInfo;

/** Positions joined by straight segments; null bounds are taken from the positions. */
public final class LineString extends Geometry implements ILineString {
    private final IDirectPositionList m_positions;
    private final Envelope m_bounds;

    public LineString(SpatialInfo spatialInfo, IDirectPositionList positions, Envelope bounds) {
        super(spatialInfo);
        m_positions = positions;
        m_bounds = bounds != null ? bounds : bounds(positions, spatialInfo);
    }

    @Override
    public IDirectPositionIterator getControlPointIterator() {
        return m_positions.getDirectPositionIterator();
    }

    @Override
    public GeometryType getType() {
        return GeometryType.LINE_STRING;
    }

    @Override
    public Envelope getBounds() {
        return m_bounds;
    }
}
