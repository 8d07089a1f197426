// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.ILegacyEllipse;
import com.zalberio.midev.geometry.IMultiPolygon;

/** For callers: the ellipse inscribed in a box. */
public final class LegacyEllipse extends LegacyShape implements ILegacyEllipse {
    public LegacyEllipse(Envelope box) {
        super(box);
    }

    @Override
    public IMultiPolygon asMultiPolygon() {
        final XYDirectPositionArray points = new XYDirectPositionArray(SEGMENTS_PER_CURVE + 1);
        addArc(points, m_box, 0, 360, false);
        return toMultiPolygon(points);
    }

    @Override
    public GeometryType getType() {
        return GeometryType.ELLIPSE;
    }
}
