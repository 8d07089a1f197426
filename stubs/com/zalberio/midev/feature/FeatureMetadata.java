// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.feature;

import com.zalberio.midev.feature.util.AttributeDefinitionCollection;

/** For callers: metadata over a collection of attribute definitions. */
public final class FeatureMetadata implements IFeatureMetadata {
    private final AttributeDefinitionCollection m_attributeDefinitions;

    public FeatureMetadata(AttributeDefinitionCollection attributeDefinitions) {
        m_attributeDefinitions = attributeDefinitions;
    }

    @Override
    public AttributeDefinitionCollection getAttributeDefinitions() {
        return m_attributeDefinitions;
    }
}
