// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.feature;

/** The key of a feature. */
public interface IKey {
}
