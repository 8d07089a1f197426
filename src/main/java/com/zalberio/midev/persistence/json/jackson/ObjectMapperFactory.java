package com.zalberio.midev.persistence.json.jackson;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Makes the ObjectMapper that the readers and writers configure with their mix-ins.
 */
public final class ObjectMapperFactory {

    private ObjectMapperFactory() {
    }

    /**
     * Returns a new mapper on every call. GeoJSON allows foreign members, such as the "Metadata"
     * and "bbox" that FeatureCollectionWriter writes, so unknown members do not fail a read.
     */
    public static ObjectMapper create() {
        return new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
    }
}
