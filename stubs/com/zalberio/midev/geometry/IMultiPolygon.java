// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry;

/** Several polygons. */
public interface IMultiPolygon extends IFeatureGeometry, Iterable<IPolygon> {
}
