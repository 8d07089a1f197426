// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry;

/** A closed line bounding a polygon. */
public interface IRing extends IGeometry {
    ILineString asLineString();
}
