// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry;

/** A collection of feature geometries. */
public interface IMultiFeatureGeometry extends IFeatureGeometry, Iterable<IFeatureGeometry> {
}
