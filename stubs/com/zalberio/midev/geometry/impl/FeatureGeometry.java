// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.SpatialInfo;

/** Base of the geometries that a feature can hold. */
public abstract class FeatureGeometry extends Geometry implements IFeatureGeometry {
    FeatureGeometry(SpatialInfo spatialInfo) {
        super(spatialInfo);
    }
}
