package com.zalberio.midev.persistence.json.jackson.feature;

import com.fasterxml.jackson.core.JsonGenerator;
import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.IAttributeDefinition;
import com.zalberio.midev.feature.IAttributeValue;
import com.zalberio.midev.feature.IFeature;
import com.zalberio.midev.feature.IFeatureMetadata;
import com.zalberio.midev.feature.IKey;
import com.zalberio.midev.feature.IntegerKey;
import com.zalberio.midev.feature.LongKey;
import com.zalberio.midev.feature.util.AttributeDefinitionCollection;
import com.zalberio.midev.feature.util.FeatureAttributeValue;
import com.zalberio.midev.feature.util.FeatureUtilities;
import com.zalberio.midev.persistence.json.jackson.JacksonWriter;
import com.zalberio.midev.persistence.json.jackson.geometry.GeometryWriter;
import com.zalberio.midev.persistence.json.jackson.style.StyleWriter;
import com.zalberio.midev.xml.XmlConvert;

/**
 * A GeoJSON writer for {@link IFeature} using FasterXML Jackson.
 * <p/>
 * Writes the feature's non-geometry attributes as "properties", the default
 * geometry as "geometry" and the feature key as "id", with style support
 * for style attributes.
 */
public final class FeatureWriter {
    private final JacksonWriter m_jacksonWriter;
    private final GeometryWriter m_geometryWriter;
    private final StyleWriter m_styleWriter;

    /**
     * Constructs a new feature writer.
     * @param jsonGenerator the target for output
     */
    public FeatureWriter(JsonGenerator jsonGenerator) {
        m_jacksonWriter = new JacksonWriter(jsonGenerator);
        m_geometryWriter = new GeometryWriter(jsonGenerator);
        m_styleWriter = new StyleWriter(jsonGenerator);
    }

    /**
     * Writes the {@link IFeature} to the output as GeoJSON Feature.
     * The object start and end tags are not written. This method
     * is useful for embedding simple feature streams within others.
     *
     * @param feature the source
     */
    public void write(IFeature feature) {
        // Metadata is taken from each feature, so features in one stream may have different
        // attributes. The geometry index is -1 when there is no geometry attribute.
        IFeatureMetadata metadata = feature.getMetadata();
        AttributeDefinitionCollection attributeDefinitions = metadata.getAttributeDefinitions();
        int geometryIndex = FeatureUtilities.getDefaultGeometryIndex(attributeDefinitions);

        m_jacksonWriter.writeStringField("type", "Feature");

        // include all attributes except geometry
        // "properties" is opened lazily at the first non-geometry attribute. A feature with only
        // geometry attributes therefore gets "properties": null, not an empty object. Every
        // FEATURE_GEOMETRY attribute is skipped, not just the default one.
        boolean written = false;
        int len = attributeDefinitions.size();
        for (int i=0; i < len; i++) {
            IAttributeDefinition attributeDefinition = attributeDefinitions.get(i);
            if (attributeDefinition.getDataType() != AttributeType.FEATURE_GEOMETRY) {
                if (!written) { // first property
                    m_jacksonWriter.writeObjectFieldStart("properties");
                }
                written = true;
                // The attribute index i is also the index used to read the value from the feature.
                writeProperty(attributeDefinition.getName(), new FeatureAttributeValue(feature, i));
            }
        }
        if (written) {
            m_jacksonWriter.writeEndObject(); // properties
        } else {
            m_jacksonWriter.writeNullField("properties");
        }

        // A missing geometry attribute and a null geometry value both produce an explicit
        // "geometry": null.
        if (geometryIndex == -1) {
            m_jacksonWriter.writeNullField("geometry");
        } else {
            if (feature.isNull(geometryIndex)) {
                m_jacksonWriter.writeNullField("geometry");
            }
            else {
                m_jacksonWriter.writeObjectFieldStart("geometry");
                m_geometryWriter.write(feature.getFeatureGeometry(geometryIndex));
                m_jacksonWriter.writeEndObject(); // geometry
            }
        }

        // Integer and long keys are written as JSON numbers, and any other key as its toString
        // text. A null key writes no "id" field at all.
        IKey key = feature.getKey();
        if (key != null) {
            if (key instanceof IntegerKey) {
                m_jacksonWriter.writeNumberField("id", ((IntegerKey)key).getKey());
            }
            else if (key instanceof LongKey) {
                m_jacksonWriter.writeNumberField("id", ((LongKey)key).getKey());
            } else {
                m_jacksonWriter.writeStringField("id", key.toString());
            }
        }

        // Each feature is flushed as soon as it is written. Nothing is closed.
        m_jacksonWriter.flush();
    }

    /**
     * Writes the {@link IFeature} to the output as GeoJSON.
     * The object start and end tags are written. This method
     * can be used to encode a Feature.
     * @param feature the source
     */
    public void writeAsObject(IFeature feature) {
        // Wraps the fields from write in braces, producing a complete Feature object.
        m_jacksonWriter.writeStartObject();
        write(feature);
        m_jacksonWriter.writeEndObject();
        m_jacksonWriter.flush();
    }

    /**
     * The field name is written first, so every branch must write exactly one value. A null value
     * becomes JSON null whatever its declared type.
     */
    private void writeProperty(String propertyName, IAttributeValue attributeValue) {
        m_jacksonWriter.writeFieldName(propertyName);

        if (attributeValue.isNull()) {
            m_jacksonWriter.writeNull();
        } else {
            switch(attributeValue.getDataType()) {
                // All integral types are widened to long and written as plain numbers, e.g. a BYTE
                // of 7 gives 7.
                case BYTE:
                    m_jacksonWriter.writeNumber(attributeValue.getLong());
                    break;
                case LONG_INTEGER:
                    m_jacksonWriter.writeNumber(attributeValue.getLong());
                    break;
                case SHORT_INTEGER:
                    m_jacksonWriter.writeNumber(attributeValue.getLong());
                    break;
                case INTEGER:
                    m_jacksonWriter.writeNumber(attributeValue.getLong());
                    break;
                case BOOLEAN:
                    m_jacksonWriter.writeBoolean(attributeValue.getBoolean());
                    break;
                case CHAR:
                    m_jacksonWriter.writeString(attributeValue.getChar());
                    break;
                case STRING:
                    m_jacksonWriter.writeString(attributeValue.getString());
                    break;
                // Temporal values are written as text from XmlConvert, never as numbers.
                case DATE:
                    m_jacksonWriter.writeString(XmlConvert.toString(attributeValue.getDate()));
                    break;
                case DATE_TIME:
                    m_jacksonWriter.writeString(XmlConvert.toString(attributeValue.getDateTime()));
                    break;
                case DATE_TIME_ZONE:
                    m_jacksonWriter.writeString(XmlConvert.toString(attributeValue.getDateTimeZone()));
                    break;
                // Decimals go out through getDouble, so they carry double precision, not the
                // declared width.
                case DBASE_DECIMAL:
                    m_jacksonWriter.writeNumber(attributeValue.getDouble());
                    break;
                case DOUBLE:
                    m_jacksonWriter.writeNumber(attributeValue.getDouble());
                    break;
                case FLOAT:
                    m_jacksonWriter.writeNumber(attributeValue.getFloat());
                    break;
                case TIME:
                    m_jacksonWriter.writeString(XmlConvert.toString(attributeValue.getTime()));
                    break;
                case TIMESPAN:
                    m_jacksonWriter.writeString(XmlConvert.toString(attributeValue.getTimespan()));
                    break;
                // StyleWriter must write exactly one value here to pair with the field name.
                case STYLE:
                    m_styleWriter.write(attributeValue.getStyle());
                    break;

                // Geometry never reaches this branch, because write skips it. BINARY and any other
                // unlisted type throw after the field name has already been written.
                default:
                    throw new UnsupportedOperationException(attributeValue.getDataType().toString());
            }
        }
    }
}
