package com.zalberio.midev.persistence.json.jackson.feature;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.zalberio.midev.geometry.IGeometry;
import com.zalberio.midev.persistence.json.jackson.geometry.GeometryDeserializer;

import java.util.Map;

/**
 * A mix-in class for {@link com.zalberio.midev.feature.pojo.Feature} class
 * designed to configure {@link com.fasterxml.jackson.databind.ObjectReader} or
 * {@link com.fasterxml.jackson.databind.ObjectWriter}
 */
@JsonTypeInfo(
    property = "type",
    use = JsonTypeInfo.Id.NAME
)
@JsonNaming(PropertyNamingStrategy.PascalCaseStrategy.class)
final class FeatureMixin {
    /**
     * Declares the creator used to build a feature from its
     * "geometry", "properties" and "id" properties.
     */
    @JsonCreator
    public FeatureMixin(@JsonProperty(value="geometry", required = true)
                        @JsonDeserialize(using = GeometryDeserializer.class) IGeometry geometry,
                        @JsonProperty(value="properties", required = true)
                        Map<String, Object> properties,
                        @JsonProperty("id")
                        String id) {
    }
}
