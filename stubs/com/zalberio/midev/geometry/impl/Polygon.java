// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.IPolygon;
import com.zalberio.midev.geometry.IRing;
import com.zalberio.midev.geometry.SpatialInfo;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** An exterior ring with holes. */
public final class Polygon extends FeatureGeometry implements IPolygon {
    private final Ring m_exterior;
    private final List<Ring> m_interiors;

    public Polygon(SpatialInfo spatialInfo, Ring exterior) {
        this(spatialInfo, exterior, Collections.emptyList());
    }

    public Polygon(SpatialInfo spatialInfo, Ring exterior, List<Ring> interiors) {
        super(spatialInfo);
        m_exterior = exterior;
        m_interiors = interiors;
    }

    @Override
    public IRing getExteriorRing() {
        return m_exterior;
    }

    @Override
    public Iterator<IRing> getInteriorRingIterator() {
        return Collections.<IRing>unmodifiableList(m_interiors).iterator();
    }

    @Override
    public GeometryType getType() {
        return GeometryType.POLYGON;
    }

    @Override
    public Envelope getBounds() {
        return m_exterior.getBounds();
    }
}
