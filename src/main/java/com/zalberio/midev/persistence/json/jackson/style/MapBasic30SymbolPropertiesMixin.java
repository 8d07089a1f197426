/*
 * Mix-in annotations for MapBasic30 symbol properties: the type name "MapBasic30Symbol" selects
 * it, shape, color and size come through the annotated constructor, and color is read through
 * ColorDeserializer and written through ColorSerializer.
 */
package com.zalberio.midev.persistence.json.jackson.style;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.awt.Color;

@JsonTypeName("MapBasic30Symbol")
public abstract class MapBasic30SymbolPropertiesMixin {

    @JsonCreator
    public MapBasic30SymbolPropertiesMixin(
            @JsonProperty("shape") final Integer shape,
            @JsonProperty("color") @JsonDeserialize(using = ColorDeserializer.class) final Color color,
            @JsonProperty("size") final Integer size) {
    }

    @JsonSerialize(using = ColorSerializer.class)
    public abstract Color getColor();
}
