// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.ILegacyRoundedRectangle;
import com.zalberio.midev.geometry.IMultiPolygon;

/** For callers: a rectangle whose corners are quarter circles of a radius. */
public final class LegacyRoundedRectangle extends LegacyShape implements ILegacyRoundedRectangle {
    private final double m_radius;

    public LegacyRoundedRectangle(Envelope box, double radius) {
        super(box);
        m_radius = radius;
    }

    @Override
    public IMultiPolygon asMultiPolygon() {
        final double llx = m_box.getLLX(), lly = m_box.getLLY(), urx = m_box.getURX(), ury = m_box.getURY();
        // The side of each corner's box: the diameter, no more than the rectangle's shorter side.
        final double d = Math.min(2 * m_radius, Math.min(urx - llx, ury - lly));
        final XYDirectPositionArray points = new XYDirectPositionArray(4 * SEGMENTS_PER_CURVE + 5);
        addArc(points, new Envelope(urx - d, ury - d, urx, ury, null), 0, 90, true);
        addArc(points, new Envelope(llx, ury - d, llx + d, ury, null), 90, 90, true);
        addArc(points, new Envelope(llx, lly, llx + d, lly + d, null), 180, 90, true);
        addArc(points, new Envelope(urx - d, lly, urx, lly + d, null), 270, 90, true);
        return toMultiPolygon(points);
    }

    @Override
    public GeometryType getType() {
        return GeometryType.ROUNDED_RECTANGLE;
    }
}
