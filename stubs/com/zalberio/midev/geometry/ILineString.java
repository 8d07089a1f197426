// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry;

/** Positions joined by straight segments. */
public interface ILineString extends IGeometry {
    IDirectPositionIterator getControlPointIterator();
}
