// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry;

/** Walks a list of positions. */
public interface IDirectPositionIterator {
    boolean hasNext();

    /** Fills the position passed in with the next one. */
    void nextDirectPosition(DirectPosition position);
}
