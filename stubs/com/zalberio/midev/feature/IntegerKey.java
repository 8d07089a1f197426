// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.feature;

/** A key that is an int. */
public final class IntegerKey implements IKey {
    private final int m_key;

    public IntegerKey(int key) {
        m_key = key;
    }

    public int getKey() {
        return m_key;
    }
}
