package com.zalberio.midev.persistence.json.jackson.geometry;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

/**
 * Reads a named CRS, {"type": "name", "properties": {"name": "epsg:3857"}}, the form CrsWriter
 * writes, and returns its name.
 */
public final class CrsDeserializer extends StdDeserializer<String> {

    protected CrsDeserializer() {
        super(String.class);
    }

    @Override
    public String deserialize(JsonParser parser, DeserializationContext ctxt) throws IOException {
        return ctxt.readTree(parser).path("properties").path("name").textValue();
    }
}
