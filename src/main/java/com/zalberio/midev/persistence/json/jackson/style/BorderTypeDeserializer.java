/*
 * Turns a JSON string into a font-symbol border type. The trimmed text "normal" gives BORDER, any
 * other string gives HALO, and a non-string token is rejected.
 */
package com.zalberio.midev.persistence.json.jackson.style;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.zalberio.midev.style.mapbasic.MapBasicFontSymbolProperties;

import java.io.IOException;

public final class BorderTypeDeserializer extends StdDeserializer<MapBasicFontSymbolProperties.BORDER_TYPE> {
    protected BorderTypeDeserializer() {
        super(MapBasicFontSymbolProperties.BORDER_TYPE.class);
    }

    @Override
    public MapBasicFontSymbolProperties.BORDER_TYPE deserialize(JsonParser parser, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        JsonToken curr=parser.getCurrentToken();
        // Numbers, booleans and objects all end here, so the border must be written as a JSON
        // string.
        if (curr!= JsonToken.VALUE_STRING) {
            throw new IllegalStateException("Unknown value for border.");
        }
        else {
            String strValue=parser.getText();
            strValue=strValue.trim();
            // The match is exact and case sensitive after trimming: " normal " gives BORDER, but
            // "Normal" or an empty string gives HALO.
            if ("normal".equals(strValue)) {
                return MapBasicFontSymbolProperties.BORDER_TYPE.BORDER;
            }
            else {
                return MapBasicFontSymbolProperties.BORDER_TYPE.HALO;
            }
        }
    }
}
