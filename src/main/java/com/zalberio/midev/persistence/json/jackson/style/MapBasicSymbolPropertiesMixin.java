/*
 * Declares polymorphic typing for symbol properties. The "type" property names one of the three
 * registered symbol classes, using the names MapBasic30Symbol, MapBasicFontSymbol and
 * MapBasicBitmapSymbol declared on their mix-ins.
 */
package com.zalberio.midev.persistence.json.jackson.style;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.zalberio.midev.style.mapbasic.MapBasic30SymbolProperties;
import com.zalberio.midev.style.mapbasic.MapBasicBitmapSymbolProperties;
import com.zalberio.midev.style.mapbasic.MapBasicFontSymbolProperties;

/**
 * A symbol object without a known "type" value cannot be resolved to a concrete class.
 */
@JsonTypeInfo(
        property = "type",
        use = JsonTypeInfo.Id.NAME
)
@JsonNaming(value = PropertyNamingStrategy.PascalCaseStrategy.class)
@JsonSubTypes({
        @JsonSubTypes.Type(value = MapBasic30SymbolProperties.class),
        @JsonSubTypes.Type(value = MapBasicFontSymbolProperties.class),
        @JsonSubTypes.Type(value = MapBasicBitmapSymbolProperties.class)
})
final class MapBasicSymbolPropertiesMixin {
}
