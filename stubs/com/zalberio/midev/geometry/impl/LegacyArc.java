// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.ILegacyArc;
import com.zalberio.midev.geometry.ILineString;

/** For callers: an arc of the ellipse inscribed in a box, counter-clockwise between two angles in degrees. */
public final class LegacyArc extends LegacyShape implements ILegacyArc {
    private final double m_startAngle;
    private final double m_endAngle;

    public LegacyArc(Envelope box, double startAngle, double endAngle) {
        super(box);
        m_startAngle = startAngle;
        m_endAngle = endAngle;
    }

    @Override
    public ILineString asLineString() {
        final XYDirectPositionArray points = new XYDirectPositionArray(SEGMENTS_PER_CURVE + 1);
        addArc(points, m_box, m_startAngle, ((m_endAngle - m_startAngle) % 360 + 360) % 360, true);
        return new LineString(m_spatialInfo, points, null);
    }

    @Override
    public GeometryType getType() {
        return GeometryType.LEGACY_ARC;
    }
}
