package com.zalberio.midev.persistence.json.jackson.feature;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.zalberio.midev.feature.pojo.Feature;
import com.zalberio.midev.persistence.json.jackson.ObjectMapperFactory;
import com.zalberio.midev.persistence.json.jackson.ObjectReaderDoer;
import com.zalberio.midev.persistence.json.jackson.geometry.GeometryReader;
import com.zalberio.midev.persistence.json.jackson.style.StyleReader;

/**
 * A GeoJSON Feature reader based on FasterXML Jackson.
 * <p/>Example JSON:
 * <pre>
 * {@code
 * {
 *     "type": "Feature",
 *     "properties": {},
 *     "geometry": {
 *         "type": "LineString",
 *         "coordinates": [
 *           [-102.05, 41],
 *           [-102.05, 37],
 *           [-109.05, 38.33]
 *         ]
 *     }
 * }
 * }
 * </pre>
 * <p/>
 * Jackson mix-in classes are used to adapt the feature, geometry and style
 * classes to GeoJSON constructs.
 *
 * @see com.zalberio.midev.feature.IFeature
 * @see FeatureCollectionReader
 * @see ObjectReader
 */
public final class FeatureReader {

    private final ObjectReaderDoer<Feature> m_objectReaderDoer;

    /**
     * Constructs a feature reader.
     */
    public FeatureReader() {
        // Unlike FeatureCollectionReader, every instance builds its own mapper and reader, so
        // construction is costly. Reuse instances rather than creating one per line.
        final ObjectMapper objectMapper = ObjectMapperFactory.create();
        configure(objectMapper);
        final ObjectReader objectReader = objectMapper.readerFor(Feature.class);
        m_objectReaderDoer = new ObjectReaderDoer<Feature>(objectReader);
    }

    /**
     * Deserializes a {@link Feature} instance from a string using the following format.
     * <pre>
     * {@code
     * {
     *     "geometry": {geometry object},
     *     "properties": {property object}
     * }
     * }
     * </pre>
     *
     * @param line a string containing the JSON text representing a Feature instance.
     *
     * @return a {@link Feature} instance
     *
     * @see FeatureCollectionReader
     */
    public Feature read(String line) {
        // FeatureMixin marks "geometry" and "properties" as required and "id" as optional. "type"
        // carries the type name.
        return m_objectReaderDoer.readValue(line);
    }

    /**
     * Configures a Jackson {@link ObjectMapper} for use with the Feature reader.
     * @param objectMapper the object mapper.
     */
    public static void configure(final ObjectMapper objectMapper) {
        // Registers everything a Feature depends on. FeatureCollectionReader.configure relies on
        // this to cover the features inside a collection.
        GeometryReader.configure(objectMapper);
        StyleReader.configure(objectMapper);
        objectMapper.addMixIn(Feature.class, FeatureMixin.class);
    }
}
