/*
 * Declares the JSON names for an inflection's constructor arguments (value, color and description)
 * and routes color through ColorDeserializer; the empty body only carries the annotations.
 */
package com.zalberio.midev.persistence.json.jackson.style;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.awt.Color;

public final class InflectionMixin {

    @JsonCreator
    InflectionMixin(
            @JsonProperty("value") final double value,
            @JsonProperty("color") @JsonDeserialize(using = ColorDeserializer.class) final Color color,
            @JsonProperty("description") final String description) {
    }
}
