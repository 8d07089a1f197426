// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.IDirectPositionList;
import com.zalberio.midev.geometry.IGeometry;
import com.zalberio.midev.geometry.SpatialInfo;

/** Base of the geometries here: the spatial info they are in. */
abstract class Geometry implements IGeometry {
    final SpatialInfo m_spatialInfo;

    Geometry(SpatialInfo spatialInfo) {
        m_spatialInfo = spatialInfo;
    }

    @Override
    public CoordSys getCoordSys() {
        return m_spatialInfo.getCoordSys();
    }

    /** The box of the positions; empty where there are none. */
    static Envelope bounds(IDirectPositionList positions, SpatialInfo spatialInfo) {
        double llx = Double.POSITIVE_INFINITY, lly = Double.POSITIVE_INFINITY;
        double urx = Double.NEGATIVE_INFINITY, ury = Double.NEGATIVE_INFINITY;
        for (int i = 0; i < positions.size(); i++) {
            llx = Math.min(llx, positions.getX(i));
            lly = Math.min(lly, positions.getY(i));
            urx = Math.max(urx, positions.getX(i));
            ury = Math.max(ury, positions.getY(i));
        }
        return new Envelope(llx, lly, urx, ury, spatialInfo);
    }

    /** The union of the parts' bounds; null where there are no parts. */
    static Envelope bounds(Iterable<? extends IGeometry> parts) {
        Envelope bounds = null;
        for (IGeometry part : parts) {
            bounds = bounds == null ? part.getBounds() : bounds.union(part.getBounds());
        }
        return bounds;
    }
}
