// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.coordsys;

import com.zalberio.midev.coordsys.factory.CoordSysFactory;

/** Well-known coordinate systems. */
public final class CoordSysConstants {
    /** WGS 84 longitude/latitude. */
    public static final CoordSys longLatWGS84 = CoordSysFactory.getDefaultCoordSysFactory().getCoordSys("epsg:4326");

    private CoordSysConstants() {
    }
}
