// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry;

import java.util.Iterator;

/** An exterior ring with holes. */
public interface IPolygon extends IFeatureGeometry {
    IRing getExteriorRing();

    Iterator<IRing> getInteriorRingIterator();
}
