// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry;

import com.zalberio.midev.coordsys.CoordSys;

/** A geometry in a coordinate system. */
public interface IGeometry {
    GeometryType getType();

    CoordSys getCoordSys();

    Envelope getBounds();
}
