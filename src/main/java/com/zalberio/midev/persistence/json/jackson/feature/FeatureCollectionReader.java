package com.zalberio.midev.persistence.json.jackson.feature;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.zalberio.midev.feature.pojo.FeatureCollection;
import com.zalberio.midev.persistence.json.jackson.ObjectMapperFactory;
import com.zalberio.midev.persistence.json.jackson.ObjectReaderDoer;

/**
 * A GeoJSON Reader class supporting Feature Collections
 * implementation based on Jackson.
 */
public final class FeatureCollectionReader {

    private final ObjectReaderDoer<FeatureCollection> m_objectReaderDoer;

    /**
     * Built once in the static initializer and shared by every instance. Jackson ObjectReader
     * instances are immutable, so sharing them across threads is fine.
     */
    private static final ObjectReader OBJECT_READER;

    /** No args constructor. */
    public FeatureCollectionReader() {
        m_objectReaderDoer = new ObjectReaderDoer<>(OBJECT_READER);
    }

    static {
        final ObjectMapper objectMapper = ObjectMapperFactory.create();
        // The mix-ins must be registered before readerFor is called, because the reader is built
        // from the mapper's configuration at that point.
        configure(objectMapper);
        OBJECT_READER = objectMapper.readerFor(FeatureCollection.class);
    }

    /**
     * Attempts to read a Feature Collection from a string.
     * The supported input format is as follows:
     * <pre>
     * {@code
     *     {
     *         "type": "FeatureCollection",
     *         "features": [
     *             {feature object}, {feature object}, ..., {feature object}
     *         ]
     *     }
     * }
     * </pre>
     * where {feature object} is a JSON object in the format read by {@link FeatureReader}.
     *
     * @param content input string
     * @return a {@link FeatureCollection} instance
     */
    public FeatureCollection read(String content) {
        return m_objectReaderDoer.readValue(content);
    }

    /**
     * Configures a Jackson {@link ObjectMapper} for use with the Feature Collection reader.
     * @param objectMapper the object mapper.
     */
    public static void configure(final ObjectMapper objectMapper) {
        objectMapper.addMixIn(FeatureCollection.class, FeatureCollectionMixin.class);
        // Each element of "features" is read as a Feature, so the Feature, geometry and style
        // mix-ins must be registered too.
        FeatureReader.configure(objectMapper);
    }
}
