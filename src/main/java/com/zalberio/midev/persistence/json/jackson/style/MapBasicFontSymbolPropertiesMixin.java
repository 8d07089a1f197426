/*
 * Mix-in annotations for font symbol properties under the type name "MapBasicFontSymbol": shape,
 * color, size, font name, rotation, bold and drop-shadow flags, and a border type. Every argument
 * is a reference type, so any absent field arrives as null.
 */
package com.zalberio.midev.persistence.json.jackson.style;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zalberio.midev.style.mapbasic.MapBasicFontSymbolProperties;

import java.awt.Color;

@JsonTypeName("MapBasicFontSymbol")
abstract class MapBasicFontSymbolPropertiesMixin {

    /**
     * Border goes through BorderTypeDeserializer: trimmed "normal" maps to BORDER and every other
     * string to HALO.
     */
    @JsonCreator
    public MapBasicFontSymbolPropertiesMixin(
            @JsonProperty("shape") final Integer shape,
            @JsonProperty("color") @JsonDeserialize(using = ColorDeserializer.class) final Color color,
            @JsonProperty("size") final Integer size,
            @JsonProperty("fontName") final String fontName,
            @JsonProperty("rotation") final Double rotation,
            @JsonProperty("bold") final Boolean bold,
            @JsonProperty("dropShadow") final Boolean dropShadow,
            @JsonProperty("border") @JsonDeserialize(using = BorderTypeDeserializer.class) final MapBasicFontSymbolProperties.BORDER_TYPE border) {
    }

    @JsonSerialize(using = ColorSerializer.class)
    public abstract Color getColor();
}
