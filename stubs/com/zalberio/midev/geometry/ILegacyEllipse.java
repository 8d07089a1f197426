// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry;

/** An ellipse inside a rectangle. */
public interface ILegacyEllipse extends IFeatureGeometry {
    IMultiPolygon asMultiPolygon();
}
