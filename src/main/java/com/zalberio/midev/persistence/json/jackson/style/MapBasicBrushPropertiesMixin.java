/*
 * Mix-in annotations for brush properties under the type name "MapBasicBrush": an integer pattern
 * plus foreground and background colors, each read through ColorDeserializer and written through
 * ColorSerializer.
 */
package com.zalberio.midev.persistence.json.jackson.style;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.awt.Color;

@JsonTypeName("MapBasicBrush")
abstract class MapBasicBrushPropertiesMixin {

    @JsonCreator
    public MapBasicBrushPropertiesMixin(
            @JsonProperty("pattern") final Integer pattern,
            @JsonProperty("foregroundColor") @JsonDeserialize(using = ColorDeserializer.class) final Color foregroundColor,
            @JsonProperty("backgroundColor") @JsonDeserialize(using = ColorDeserializer.class) final Color backgroundColor) {
    }

    @JsonSerialize(using = ColorSerializer.class)
    public abstract Color getForegroundColor();

    /**
     * The background may be absent; StyleConverter.toInterior then passes true as the last
     * createBrush argument.
     */
    @JsonSerialize(using = ColorSerializer.class)
    public abstract Color getBackgroundColor();
}
