// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.feature;

import java.util.Iterator;
import java.util.List;

/** For callers: walks a list of features. */
public final class ListFeatureIterator implements IFeatureIterator {
    private final Iterator<? extends IFeature> m_iterator;

    public ListFeatureIterator(List<? extends IFeature> features) {
        m_iterator = features.iterator();
    }

    @Override
    public boolean hasNext() {
        return m_iterator.hasNext();
    }

    @Override
    public IFeature next() {
        return m_iterator.next();
    }
}
