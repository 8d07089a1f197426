// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry;

/** An arc of an ellipse. */
public interface ILegacyArc extends IFeatureGeometry {
    ILineString asLineString();
}
