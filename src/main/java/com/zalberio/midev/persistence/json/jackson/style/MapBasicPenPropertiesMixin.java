/*
 * Mix-in annotations for pen properties under the type name "MapBasicPen": a boxed width and
 * pattern, which may be null, and a color read through ColorDeserializer and written through
 * ColorSerializer. StyleConverter.toLineStyle keeps a null width or pattern null.
 */
package com.zalberio.midev.persistence.json.jackson.style;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.awt.Color;

@JsonTypeName("MapBasicPen")
public abstract class MapBasicPenPropertiesMixin {

    @JsonCreator
    public MapBasicPenPropertiesMixin(
            @JsonProperty("width") final Integer width,
            @JsonProperty("pattern") final Integer pattern,
            @JsonProperty("color") @JsonDeserialize(using = ColorDeserializer.class) final Color color) {
    }

    @JsonSerialize(using = ColorSerializer.class)
    public abstract Color getColor();
}
