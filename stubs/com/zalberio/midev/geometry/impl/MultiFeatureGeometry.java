// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.IMultiFeatureGeometry;
import com.zalberio.midev.geometry.SpatialInfo;

import java.util.List;

/** A collection of feature geometries. */
public final class MultiFeatureGeometry extends Members<IFeatureGeometry> implements IMultiFeatureGeometry {
    public MultiFeatureGeometry(SpatialInfo spatialInfo, List<FeatureGeometry> members) {
        super(spatialInfo, members);
    }

    @Override
    public GeometryType getType() {
        return GeometryType.MULTI_FEATURE_GEOMETRY;
    }
}
