package com.zalberio.midev.persistence.json.jackson.feature;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.zalberio.midev.feature.pojo.Feature;

import java.util.List;

/**
 * A mix-in class for {@link com.zalberio.midev.feature.pojo.FeatureCollection} class
 * designed to configure {@link com.fasterxml.jackson.databind.ObjectReader} or
 * {@link com.fasterxml.jackson.databind.ObjectWriter}
 */
@JsonTypeInfo(
    property = "type",
    use = JsonTypeInfo.Id.NAME
)
@JsonNaming(PropertyNamingStrategy.PascalCaseStrategy.class)
final class FeatureCollectionMixin {
    /**
     * Declares the creator used to build a feature collection from its "features" property.
     */
    @JsonCreator
    public FeatureCollectionMixin(@JsonProperty(value="features", required = true)
                                  List<Feature> features) {
    }
}
