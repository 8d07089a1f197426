// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.IDirectPositionIterator;
import com.zalberio.midev.geometry.IDirectPositionList;
import com.zalberio.midev.geometry.IMultiPoint;
import com.zalberio.midev.geometry.SpatialInfo;

/** A set of points. */
public final class MultiPoint extends FeatureGeometry implements IMultiPoint {
    private final IDirectPositionList m_positions;

    public MultiPoint(SpatialInfo spatialInfo, IDirectPositionList positions) {
        super(spatialInfo);
        m_positions = positions;
    }

    @Override
    public IDirectPositionIterator getDirectPositionIterator() {
        return m_positions.getDirectPositionIterator();
    }

    @Override
    public GeometryType getType() {
        return GeometryType.MULTI_POINT;
    }

    @Override
    public Envelope getBounds() {
        return bounds(m_positions, m_spatialInfo);
    }
}
