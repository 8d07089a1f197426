// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry;

import com.zalberio.midev.geometry.impl.Curve;
import com.zalberio.midev.geometry.impl.LineString;
import com.zalberio.midev.geometry.impl.Polygon;
import com.zalberio.midev.geometry.impl.Ring;

/** Helpers over geometries. */
public final class GeometryUtilities {
    private GeometryUtilities() {
    }

    /** A feature geometry as it is, a line string as a curve, a ring as a polygon. */
    public static IFeatureGeometry convertToFeatureGeometry(IGeometry geometry) {
        final SpatialInfo spatialInfo = SpatialInfo.create(geometry.getCoordSys());
        if (geometry instanceof IFeatureGeometry) {
            return (IFeatureGeometry) geometry;
        } else if (geometry instanceof LineString) {
            return new Curve(spatialInfo, (LineString) geometry);
        } else if (geometry instanceof Ring) {
            return new Polygon(spatialInfo, (Ring) geometry);
        }
        throw new IllegalArgumentException(geometry.getType().toString());
    }
}
