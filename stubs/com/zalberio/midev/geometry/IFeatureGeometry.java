// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry;

/** A geometry that a feature can hold. */
public interface IFeatureGeometry extends IGeometry {
}
