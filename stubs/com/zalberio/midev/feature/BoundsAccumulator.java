// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.feature;

import com.zalberio.midev.feature.util.FeatureUtilities;
import com.zalberio.midev.geometry.Envelope;

/** Gathers the bounds of the features' default geometries. */
public final class BoundsAccumulator implements IFeatureConsumer {
    private Envelope m_bounds;

    @Override
    public void accept(IFeature feature) {
        final int index = FeatureUtilities.getDefaultGeometryIndex(feature.getMetadata().getAttributeDefinitions());
        if (index >= 0 && !feature.isNull(index)) {
            final Envelope bounds = feature.getFeatureGeometry(index).getBounds();
            m_bounds = m_bounds == null ? bounds : m_bounds.union(bounds);
        }
    }

    /** The union of the bounds; null where no feature had a geometry. */
    public Envelope getBounds() {
        return m_bounds;
    }
}
