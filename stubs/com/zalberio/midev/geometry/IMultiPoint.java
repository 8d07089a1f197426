// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry;

/** A set of points. */
public interface IMultiPoint extends IFeatureGeometry {
    IDirectPositionIterator getDirectPositionIterator();
}
