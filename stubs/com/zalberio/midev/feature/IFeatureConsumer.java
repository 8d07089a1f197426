// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.feature;

/** Takes features one by one. */
public interface IFeatureConsumer {
    void accept(IFeature feature);
}
