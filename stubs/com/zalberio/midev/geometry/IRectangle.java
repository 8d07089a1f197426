// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry;

/** An axis-aligned rectangle. */
public interface IRectangle extends IFeatureGeometry {
    IMultiPolygon asMultiPolygon();
}
