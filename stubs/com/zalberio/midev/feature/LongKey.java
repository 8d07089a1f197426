// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.feature;

/** A key that is a long. */
public final class LongKey implements IKey {
    private final long m_key;

    public LongKey(long key) {
        m_key = key;
    }

    public long getKey() {
        return m_key;
    }
}
