// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.feature;

/** Walks features. */
public interface IFeatureIterator {
    boolean hasNext();

    IFeature next();
}
