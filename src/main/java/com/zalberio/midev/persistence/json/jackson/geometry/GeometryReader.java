/*
 * Parses GeoJSON geometry text, a streaming parser or a tree node into AbstractGeometry through a
 * Jackson ObjectReader, then converts the result with a shared GeometryConverter. Geometries
 * without a crs therefore resolve to the converter's default WGS84 longitude/latitude system. Each
 * read overload performs the same two steps and differs only in its input form.
 */
package com.zalberio.midev.persistence.json.jackson.geometry;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.zalberio.midev.geometry.IGeometry;
import com.zalberio.midev.persistence.json.jackson.ObjectMapperFactory;
import com.zalberio.midev.persistence.json.jackson.ObjectReaderDoer;

/**
 * Reads a geometry in GeoJSON format and produces a com.zalberio.midev.geometry object.
 *
 */
public final class GeometryReader {

    /**
     * Shared by all instances; it stores only its fixed parent SpatialInfo and is not changed by
     * the read methods.
     */
    private static final GeometryConverter GEOMETRY_CONVERTER = new GeometryConverter();

    private final ObjectReaderDoer<AbstractGeometry> m_objectReaderDoer;

    public GeometryReader() {
        final ObjectMapper objectMapper = ObjectMapperFactory.create();
        // The reader targets the abstract base, so the "type" property selects the concrete
        // subclass during deserialization.
        final ObjectReader objectReader = objectMapper.readerFor(AbstractGeometry.class);
        m_objectReaderDoer = new ObjectReaderDoer<AbstractGeometry>(objectReader);
    }

    public static void configure(final ObjectMapper objectMapper) {
    }

    public IGeometry read(final String content) {
        final AbstractGeometry abstractGeometry = m_objectReaderDoer.readValue(content);
        // Parse first, then convert; the conversion step throws for a parsed subclass that
        // toGeometry does not handle.
        return GEOMETRY_CONVERTER.toGeometry(abstractGeometry);
    }

    public IGeometry read(final JsonParser jsonParser) {
        // Reads the next value from the parser's current position.
        final AbstractGeometry abstractGeometry = m_objectReaderDoer.readValue(jsonParser);
        return GEOMETRY_CONVERTER.toGeometry(abstractGeometry);
    }

    public IGeometry read(final JsonNode jsonNode) {
        // Reads from an already parsed tree instead of raw text.
        final AbstractGeometry abstractGeometry = m_objectReaderDoer.readValue(jsonNode);
        return GEOMETRY_CONVERTER.toGeometry(abstractGeometry);
    }
}
