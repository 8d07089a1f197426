// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.IGeometry;
import com.zalberio.midev.geometry.SpatialInfo;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** Base of the feature geometries made of members. */
abstract class Members<T extends IGeometry> extends FeatureGeometry implements Iterable<T> {
    private final List<? extends T> m_members;

    Members(SpatialInfo spatialInfo, List<? extends T> members) {
        super(spatialInfo);
        m_members = members;
    }

    @Override
    public Iterator<T> iterator() {
        return Collections.<T>unmodifiableList(m_members).iterator();
    }

    @Override
    public Envelope getBounds() {
        return bounds(m_members);
    }
}
