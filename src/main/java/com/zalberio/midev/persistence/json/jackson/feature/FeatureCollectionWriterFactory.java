package com.zalberio.midev.persistence.json.jackson.feature;

import com.fasterxml.jackson.core.JsonFactory;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

/**
 * A factory for {@link FeatureCollectionWriter} instances.
 */
public final class FeatureCollectionWriterFactory {
    /**
     * A single factory shared by all writers. Each call still gets its own generator, so writers
     * do not share output state.
     */
    private static final JsonFactory JSON_FACTORY = new JsonFactory();

    private FeatureCollectionWriterFactory() {
        // hide
    }


    /**
     * Returns a {@link FeatureCollectionWriter} writing to the given
     * {@link Writer}.
     * @param writer the target for output
     * @return a {@link FeatureCollectionWriter}
     */
    public static FeatureCollectionWriter createWriter(Writer writer) {
        try {
            // None of the writers close the generator, so the caller keeps ownership of the Writer
            // and must close it.
            return new FeatureCollectionWriter(JSON_FACTORY.createGenerator(writer));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a {@link FeatureCollectionWriter} writing to the given
     * {@link OutputStream}.
     * @param outputStream the target for output
     * @return a {@link FeatureCollectionWriter}
     */
    public static FeatureCollectionWriter createWriter(OutputStream outputStream) {
        try {
            // A generator built on a byte stream encodes as UTF-8. The caller must still close the
            // stream.
            return new FeatureCollectionWriter(JSON_FACTORY.createGenerator(outputStream));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
