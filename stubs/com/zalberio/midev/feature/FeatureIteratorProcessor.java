// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.feature;

import java.util.ArrayList;
import java.util.List;

/** Hands each feature to every consumer, in the order they were added. */
public final class FeatureIteratorProcessor {
    private final List<IFeatureConsumer> m_consumers = new ArrayList<>();

    public FeatureIteratorProcessor add(IFeatureConsumer consumer) {
        m_consumers.add(consumer);
        return this;
    }

    public void process(IFeatureIterator featureIterator) {
        while (featureIterator.hasNext()) {
            final IFeature feature = featureIterator.next();
            for (IFeatureConsumer consumer : m_consumers) {
                consumer.accept(feature);
            }
        }
    }
}
