package com.zalberio.midev.persistence.json.jackson.style;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.awt.Color;
import java.io.IOException;

/**
 * Writes a color as MapBasic does, a 24-bit RGB integer (red is 16711680), which
 * ColorDeserializer reads back.
 */
public final class ColorSerializer extends StdSerializer<Color> {

    protected ColorSerializer() {
        super(Color.class);
    }

    @Override
    public void serialize(Color color, JsonGenerator generator, SerializerProvider provider) throws IOException {
        generator.writeNumber(color.getRGB() & 0xFFFFFF);
    }
}
