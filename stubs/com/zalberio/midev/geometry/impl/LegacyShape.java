// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.Envelope;

import java.util.List;

/** Base of the legacy geometries, each over a box, and the shapes they compute from it. */
abstract class LegacyShape extends FeatureGeometry {
    /** The number of segments computed along each curve. */
    static final int SEGMENTS_PER_CURVE = 32;

    final Envelope m_box;

    LegacyShape(Envelope box) {
        super(box.getSpatialInfo());
        m_box = box;
    }

    @Override
    public Envelope getBounds() {
        return m_box;
    }

    /**
     * Adds points along the ellipse inscribed in the box, counter-clockwise from start through start
     * + sweep degrees; the end point only where withEnd.
     */
    static void addArc(XYDirectPositionArray points, Envelope box, double start, double sweep, boolean withEnd) {
        final double rx = (box.getURX() - box.getLLX()) / 2;
        final double ry = (box.getURY() - box.getLLY()) / 2;
        for (int i = 0; i < SEGMENTS_PER_CURVE + (withEnd ? 1 : 0); i++) {
            final double angle = Math.toRadians(start + sweep * i / SEGMENTS_PER_CURVE);
            points.add(box.getLLX() + rx + rx * Math.cos(angle), box.getLLY() + ry + ry * Math.sin(angle));
        }
    }

    /** A multipolygon of one polygon whose ring is the points, closed here. */
    MultiPolygon toMultiPolygon(XYDirectPositionArray points) {
        points.add(points.getX(0), points.getY(0));
        final Ring ring = new Ring(m_spatialInfo, new LineString(m_spatialInfo, points, null));
        return new MultiPolygon(m_spatialInfo, List.of(new Polygon(m_spatialInfo, ring)), null);
    }
}
