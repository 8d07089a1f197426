/*
 * Adapts GeometryReader to Jackson's deserializer contract, so a mapper can bind a GeoJSON
 * geometry object wherever an IGeometry is expected. Reading is handed to GeometryReader, with the
 * parser at its current position.
 */
package com.zalberio.midev.persistence.json.jackson.geometry;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.zalberio.midev.geometry.IGeometry;

/**
 * Reads a GeoJSON geometry object, such as a feature's "geometry", through GeometryReader.
 */
public final class GeometryDeserializer extends StdDeserializer<IGeometry> {

    /**
     * Held in a static field, so one reader serves every instance of this deserializer and every
     * call to it.
     */
    private static final GeometryReader GEOMETRY_READER = new GeometryReader();

    protected GeometryDeserializer() {
        super(IGeometry.class);
    }

    @Override
    public IGeometry deserialize(JsonParser parser, DeserializationContext ctxt) {
        // The context is not used. Any failure comes from GeometryReader itself.
        return GEOMETRY_READER.read(parser);
    }
}
