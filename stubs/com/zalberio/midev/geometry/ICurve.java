// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry;

/** A line as a feature geometry. */
public interface ICurve extends IFeatureGeometry {
    ILineString asLineString();
}
