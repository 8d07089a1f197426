// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.feature;

import com.zalberio.midev.geometry.IFeatureGeometry;

/** For callers: a feature holding its values by attribute index. */
public final class SimpleFeature implements IFeature {
    private final IFeatureMetadata m_metadata;
    private final IKey m_key;
    private final Object[] m_values;

    public SimpleFeature(IFeatureMetadata metadata, IKey key, Object... values) {
        m_metadata = metadata;
        m_key = key;
        m_values = values;
    }

    @Override
    public IFeatureMetadata getMetadata() {
        return m_metadata;
    }

    @Override
    public IKey getKey() {
        return m_key;
    }

    @Override
    public boolean isNull(int index) {
        return m_values[index] == null;
    }

    @Override
    public Object getValue(int index) {
        return m_values[index];
    }

    @Override
    public IFeatureGeometry getFeatureGeometry(int index) {
        return (IFeatureGeometry) m_values[index];
    }
}
