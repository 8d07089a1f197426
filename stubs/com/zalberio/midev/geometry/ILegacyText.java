// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry;

/** A text and the rectangle it fills. */
public interface ILegacyText extends IFeatureGeometry {
    IRectangle getRectangle();
}
