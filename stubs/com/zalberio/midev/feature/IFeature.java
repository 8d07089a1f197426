// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.feature;

import com.zalberio.midev.geometry.IFeatureGeometry;

/** A feature: a key and a value per attribute of its metadata. */
public interface IFeature {
    IFeatureMetadata getMetadata();

    IKey getKey();

    boolean isNull(int index);

    Object getValue(int index);

    IFeatureGeometry getFeatureGeometry(int index);
}
