// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.feature.pojo;

import java.util.List;

/** Features as read from a GeoJSON FeatureCollection. */
public final class FeatureCollection {
    private final List<Feature> m_features;

    public FeatureCollection(List<Feature> features) {
        m_features = features;
    }

    public List<Feature> getFeatures() {
        return m_features;
    }
}
