// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.ICurve;
import com.zalberio.midev.geometry.IMultiCurve;
import com.zalberio.midev.geometry.SpatialInfo;

import java.util.List;

/** Several curves. */
public final class MultiCurve extends Members<ICurve> implements IMultiCurve {
    public MultiCurve(SpatialInfo spatialInfo, List<Curve> members) {
        super(spatialInfo, members);
    }

    @Override
    public GeometryType getType() {
        return GeometryType.MULTI_CURVE;
    }
}
