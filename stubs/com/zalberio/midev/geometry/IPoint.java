// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry;

/** A point. */
public interface IPoint extends IFeatureGeometry {
    double getX();

    double getY();
}
