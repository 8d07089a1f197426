// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.feature.util;

import com.zalberio.midev.feature.AttributeType;

/** Helpers over features. */
public final class FeatureUtilities {
    private FeatureUtilities() {
    }

    /** The index of the first geometry attribute, or -1. */
    public static int getDefaultGeometryIndex(AttributeDefinitionCollection attributeDefinitions) {
        for (int i = 0; i < attributeDefinitions.size(); i++) {
            if (attributeDefinitions.get(i).getDataType() == AttributeType.FEATURE_GEOMETRY) {
                return i;
            }
        }
        return -1;
    }
}
