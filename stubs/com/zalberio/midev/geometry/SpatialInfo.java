// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry;

import com.zalberio.midev.coordsys.CoordSys;

/** The coordinate system a geometry is in. */
public final class SpatialInfo {
    private final CoordSys m_coordSys;

    private SpatialInfo(CoordSys coordSys) {
        m_coordSys = coordSys;
    }

    public static SpatialInfo create(CoordSys coordSys) {
        return new SpatialInfo(coordSys);
    }

    public CoordSys getCoordSys() {
        return m_coordSys;
    }
}
