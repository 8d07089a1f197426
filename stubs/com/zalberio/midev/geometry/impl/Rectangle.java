// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.IMultiPolygon;
import com.zalberio.midev.geometry.IRectangle;

/** For callers: an axis-aligned rectangle. */
public final class Rectangle extends LegacyShape implements IRectangle {
    public Rectangle(Envelope box) {
        super(box);
    }

    @Override
    public IMultiPolygon asMultiPolygon() {
        final XYDirectPositionArray points = new XYDirectPositionArray(5);
        points.add(m_box.getLLX(), m_box.getLLY());
        points.add(m_box.getURX(), m_box.getLLY());
        points.add(m_box.getURX(), m_box.getURY());
        points.add(m_box.getLLX(), m_box.getURY());
        return toMultiPolygon(points);
    }

    @Override
    public GeometryType getType() {
        return GeometryType.RECTANGLE;
    }
}
