// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry;

/** A rectangle with rounded corners. */
public interface ILegacyRoundedRectangle extends IFeatureGeometry {
    IMultiPolygon asMultiPolygon();
}
