package com.zalberio.midev.persistence.json.jackson.feature;

import com.fasterxml.jackson.core.JsonGenerator;
import com.zalberio.midev.feature.BoundsAccumulator;
import com.zalberio.midev.feature.FeatureIteratorProcessor;
import com.zalberio.midev.feature.IFeature;
import com.zalberio.midev.feature.IFeatureConsumer;
import com.zalberio.midev.feature.IFeatureIterator;
import com.zalberio.midev.feature.util.AttributeDefinitionCollection;
import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.persistence.json.jackson.JacksonWriter;

/**
 * A Feature Collection writer for GeoJSON.
 */
public final class FeatureCollectionWriter {
    private final JacksonWriter m_jacksonWriter;
    private final FeatureWriter m_featureWriter;
    private final MetadataWriter m_metadataWriter;

    /**
     * All three writers share one generator, so whatever they write interleaves in call order.
     * Instances come from FeatureCollectionWriterFactory.
     */
    FeatureCollectionWriter(JsonGenerator jsonGenerator) {
        m_jacksonWriter = new JacksonWriter(jsonGenerator);
        m_featureWriter = new FeatureWriter(jsonGenerator);
        m_metadataWriter = new MetadataWriter(jsonGenerator);
    }

    /**
     * Writes the {@link IFeatureIterator} to the output as GeoJSON.
     * The object start and end tags are not written. This method
     * is useful for embedding simple feature streams within others.
     * @param featureIterator the source
     * @param attributeDefinitions attribute metadata, may be null
     */
    public void write(IFeatureIterator featureIterator, AttributeDefinitionCollection attributeDefinitions) {
        m_jacksonWriter.writeStringField("type", "FeatureCollection");

        // features
        m_jacksonWriter.writeArrayFieldStart("features");
        // Bounds are gathered while the features stream out, so the iterator is consumed only
        // once. As a result "bbox" can only be written after the "features" array, at the end of
        // the object.
        BoundsAccumulator boundsAccumulator = new BoundsAccumulator();
        new FeatureIteratorProcessor().add(boundsAccumulator)
                                      .add(new IFeatureConsumer() {

                                          @Override
                                          public void accept(IFeature feature) {
                                              m_featureWriter.writeAsObject(feature);
                                          }
                                      })
                                      .process(featureIterator);
        m_jacksonWriter.writeEndArray();

        // metadata
        if (attributeDefinitions != null) {
            // Written under the field "Metadata", and only when definitions are given. With null,
            // no metadata field appears.
            m_metadataWriter.writeAsObject(attributeDefinitions);
        }

        // bbox
        Envelope bounds = boundsAccumulator.getBounds();
        // No features means no usable bounds, and then "bbox" is omitted. The order is lower-left
        // then upper-right, e.g. a box from (-109.05, 37) to (-102.05, 41) gives -109.05, 37,
        // -102.05, 41.
        if ((bounds != null) && (!bounds.isEmpty())) {
            m_jacksonWriter.writeArrayFieldStart("bbox");
            m_jacksonWriter.writeNumber(bounds.getLLX());
            m_jacksonWriter.writeNumber(bounds.getLLY());
            m_jacksonWriter.writeNumber(bounds.getURX());
            m_jacksonWriter.writeNumber(bounds.getURY());
            m_jacksonWriter.writeEndArray();
        }

        // Only flushes. Closing the target is left to the caller.
        m_jacksonWriter.flush();
    }

    /**
     * Writes the {@link IFeatureIterator} to the output as GeoJSON.
     * The object start and end tags are written. This method
     * can be used to encode a Feature Collection.
     * @param featureIterator the source
     */
    public void writeAsObject(IFeatureIterator featureIterator) {
        writeAsObject(featureIterator, null);
    }

    /**
     * Writes the {@link IFeatureIterator} to the output as GeoJSON.
     * The object start and end tags are written. This method
     * can be used to encode a Feature Collection.
     * @param featureIterator the source
     * @param attributeDefinitions attribute metadata, may be null
     */
    public void writeAsObject(IFeatureIterator featureIterator, AttributeDefinitionCollection attributeDefinitions) {
        // Wraps the fields from write in braces, producing a complete FeatureCollection object.
        m_jacksonWriter.writeStartObject();
        write(featureIterator, attributeDefinitions);
        m_jacksonWriter.writeEndObject();
        m_jacksonWriter.flush();
    }
}
