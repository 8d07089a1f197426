// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry;

/** Several curves. */
public interface IMultiCurve extends IFeatureGeometry, Iterable<ICurve> {
}
