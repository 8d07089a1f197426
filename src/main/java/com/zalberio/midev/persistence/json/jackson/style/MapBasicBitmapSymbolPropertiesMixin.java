/*
 * Mix-in annotations for bitmap symbol properties under the type name "MapBasicBitmapSymbol": a
 * uri, a color, a size and three display flags. Color is read through ColorDeserializer and
 * written through ColorSerializer.
 */
package com.zalberio.midev.persistence.json.jackson.style;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.awt.Color;

@JsonTypeName("MapBasicBitmapSymbol")
public abstract class MapBasicBitmapSymbolPropertiesMixin {

    /**
     * The three flags are primitive booleans, so an absent flag arrives as false, matching the
     * declared defaultValue.
     */
    @JsonCreator
    public MapBasicBitmapSymbolPropertiesMixin(
            @JsonProperty("uri") final String uri,
            @JsonProperty("color") @JsonDeserialize(using = ColorDeserializer.class) final Color color,
            @JsonProperty("size") final Integer size,
            @JsonProperty(value = "showBackground", defaultValue = "false") boolean showBackground,
            @JsonProperty(value = "applyColor", defaultValue = "false") boolean applyColor,
            @JsonProperty(value = "displayAtActualSize", defaultValue = "false") boolean displayAtActualSize) {
    }

    @JsonSerialize(using = ColorSerializer.class)
    public abstract Color getColor();
}
