// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry;

/** A list of x, y positions. */
public interface IDirectPositionList {
    int size();

    double getX(int index);

    double getY(int index);

    default IDirectPositionIterator getDirectPositionIterator() {
        return new IDirectPositionIterator() {
            private int m_next;

            @Override
            public boolean hasNext() {
                return m_next < size();
            }

            @Override
            public void nextDirectPosition(DirectPosition position) {
                position.setCoordinates(getX(m_next), getY(m_next));
                m_next++;
            }
        };
    }
}
