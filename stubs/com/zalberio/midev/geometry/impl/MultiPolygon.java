// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.IMultiPolygon;
import com.zalberio.midev.geometry.IPolygon;
import com.zalberio.midev.geometry.SpatialInfo;

import java.util.List;

/** Several polygons; null bounds are taken from the polygons. */
public final class MultiPolygon extends Members<IPolygon> implements IMultiPolygon {
    private final Envelope m_bounds;

    public MultiPolygon(SpatialInfo spatialInfo, List<Polygon> polygons, Envelope bounds) {
        super(spatialInfo, polygons);
        m_bounds = bounds;
    }

    @Override
    public GeometryType getType() {
        return GeometryType.MULTI_POLYGON;
    }

    @Override
    public Envelope getBounds() {
        return m_bounds != null ? m_bounds : super.getBounds();
    }
}
