// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.feature;

import com.zalberio.midev.feature.util.AttributeDefinitionCollection;

/** The attributes of a feature. */
public interface IFeatureMetadata {
    AttributeDefinitionCollection getAttributeDefinitions();
}
