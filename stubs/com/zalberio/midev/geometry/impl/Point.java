// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.IPoint;
import com.zalberio.midev.geometry.SpatialInfo;

/** A point. */
public final class Point extends FeatureGeometry implements IPoint {
    private final DirectPosition m_position;

    public Point(SpatialInfo spatialInfo, DirectPosition position) {
        super(spatialInfo);
        m_position = position;
    }

    @Override
    public double getX() {
        return m_position.getX();
    }

    @Override
    public double getY() {
        return m_position.getY();
    }

    @Override
    public GeometryType getType() {
        return GeometryType.POINT;
    }

    @Override
    public Envelope getBounds() {
        return new Envelope(getX(), getY(), getX(), getY(), m_spatialInfo);
    }
}
