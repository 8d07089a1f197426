/*
 * Reads a color written either as a JSON string or as a JSON integer. A string goes first to
 * ColorUtilities.createColor and, if that throws, is parsed as a decimal integer. An integer token
 * is used directly as packed RGB.
 */
package com.zalberio.midev.persistence.json.jackson.style;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonTokenId;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.zalberio.midev.util.ColorUtilities;

import java.awt.Color;
import java.io.IOException;

public final class ColorDeserializer extends StdDeserializer<Color> {

    protected ColorDeserializer() {
        super(Color.class);
    }

    @Override
    public Color deserialize(JsonParser parser, DeserializationContext ctxt)
            throws IOException, JsonProcessingException {

        if (parser.hasTokenId(JsonTokenId.ID_STRING)) {
            final String strColor = parser.readValueAs(String.class);
            try {
                return ColorUtilities.createColor(strColor);
            } catch (final Exception e) {
                try {
                    // Fallback for numeric text: "16711680" becomes new Color(0xFF0000), which is
                    // red. Color(int) ignores the top byte, so the result is opaque.
                    return new Color( Integer.parseInt(strColor) );
                }
                catch (final NumberFormatException x) {
                    // Text that ColorUtilities rejects and that is not an int ends here; the first
                    // exception is not kept.
                    throw new IllegalStateException("value of the color property is not a color.");
                }
            }
        }
        else if (parser.hasTokenId(JsonTokenId.ID_NUMBER_INT)) {
            final Integer value = parser.readValueAs(Integer.class);
            return new Color( value );
        }
        else {
            // Any other token, such as a float, a boolean or an object, is reported as a mapping
            // error for Color.
            throw ctxt.mappingException(_valueClass, parser.getCurrentToken());
        }
    }
}
