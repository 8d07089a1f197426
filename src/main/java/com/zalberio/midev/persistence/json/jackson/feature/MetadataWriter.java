/*
 * Writes an attribute definition collection as a JSON array with one object per definition. Each
 * object holds "name" and "type", and some types add extra fields: decimal digit counts, or a
 * geometry's style, coordinate system and style column. write emits only the bare array, while
 * writeAsObject puts a "Metadata" field name in front of it. The three helpers share one
 * generator, so their output interleaves in the order the calls are made.
 */
package com.zalberio.midev.persistence.json.jackson.feature;

import com.fasterxml.jackson.core.JsonGenerator;
import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.IAttributeDefinition;
import com.zalberio.midev.feature.IGeometryAttributeDefinition;
import com.zalberio.midev.feature.util.AttributeDefinitionCollection;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.persistence.json.jackson.JacksonWriter;
import com.zalberio.midev.persistence.json.jackson.geometry.CrsWriter;
import com.zalberio.midev.persistence.json.jackson.style.StyleWriter;
import com.zalberio.midev.style.IStyle;

import org.apache.commons.lang3.StringUtils;

/**
 * An attribute metadata writer for GeoJSON.
 */
public final class MetadataWriter {
    private final JacksonWriter m_jacksonWriter;
    private final StyleWriter m_styleWriter;
    private final CrsWriter m_crsWriter;

    /**
     * Constructs a new writer.
     * @param jsonGenerator the target for output
     */
    public MetadataWriter(JsonGenerator jsonGenerator) {
        m_styleWriter = new StyleWriter(jsonGenerator);
        m_jacksonWriter = new JacksonWriter(jsonGenerator);
        // The CRS writer reuses this class's JacksonWriter, so m_jacksonWriter must be assigned
        // before this line.
        m_crsWriter = new CrsWriter(m_jacksonWriter);
    }

    /**
     * Writes the attribute definitions to the output as a JSON array.
     * No enclosing field name is written. This method
     * is useful for embedding metadata within other objects.
     * @param attributesDefinitions the source metadata
     */
    public void write(AttributeDefinitionCollection attributesDefinitions) {
        // No field name is written here, so the caller must already have written one, or be inside
        // an array.
        m_jacksonWriter.writeStartArray();
        for (IAttributeDefinition attributeDefinition : attributesDefinitions) {
            m_jacksonWriter.writeStartObject();
            m_jacksonWriter.writeStringField("name", attributeDefinition.getName());
            // The field name comes before the switch, so each case writes only the type value and
            // can then add sibling fields to the same object.
            m_jacksonWriter.writeFieldName("type");
            AttributeType dataType = attributeDefinition.getDataType();
            switch(dataType) {
                case BINARY: m_jacksonWriter.writeString("Binary"); break;
                case BOOLEAN: m_jacksonWriter.writeString("Boolean"); break;
                case BYTE: m_jacksonWriter.writeString("Byte"); break;
                case CHAR: m_jacksonWriter.writeString("Char"); break;
                case DATE: m_jacksonWriter.writeString("Date"); break;
                case DATE_TIME: m_jacksonWriter.writeString("DateTime"); break;
                case DATE_TIME_ZONE: m_jacksonWriter.writeString("DateTimeZone"); break;
                case DBASE_DECIMAL:
                    m_jacksonWriter.writeString("Decimal");
                    // Both digit counts are written as strings: a definition with 2 decimals and
                    // width 10 gives "fractionalDigits":"2" and "totalDigits":"10".
                    m_jacksonWriter.writeStringField("fractionalDigits", String.valueOf(attributeDefinition.getDecimals()));
                    m_jacksonWriter.writeStringField("totalDigits", String.valueOf(attributeDefinition.getWidth()));
                    break;
                case DOUBLE: m_jacksonWriter.writeString("Double"); break;
                case FEATURE_GEOMETRY:
                    m_jacksonWriter.writeString("Geometry");

                    // Every FEATURE_GEOMETRY definition is expected to implement
                    // IGeometryAttributeDefinition; any other type fails here with a
                    // ClassCastException.
                    IGeometryAttributeDefinition geometryAttributeDefinition = (IGeometryAttributeDefinition)attributeDefinition;
                    IStyle defaultStyle = geometryAttributeDefinition.getDefaultStyle();
                    if (defaultStyle != null) {
                        m_jacksonWriter.writeFieldName("style");
                        m_styleWriter.write(defaultStyle);
                    }
                    SpatialInfo spatialInfo = geometryAttributeDefinition.getSpatialInfo();
                    if (spatialInfo != null) {
                        // The CRS output goes inside this attribute's object and is written only
                        // when spatial info is present.
                        m_crsWriter.write(spatialInfo.getCoordSys());
                    }

                    String defaultStyleAttribute = geometryAttributeDefinition.getDefaultStyleAttribute();
                    // isNotEmpty skips both null and "", so "styleColumn" is left out in either
                    // case.
                    if (StringUtils.isNotEmpty(defaultStyleAttribute)) {
                        m_jacksonWriter.writeStringField("styleColumn", defaultStyleAttribute);
                    }

                    break;
                case FLOAT: m_jacksonWriter.writeString("Float"); break;
                case INTEGER: m_jacksonWriter.writeString("Integer"); break;
                case LONG_INTEGER: m_jacksonWriter.writeString("Long"); break;
                case SHORT_INTEGER: m_jacksonWriter.writeString("Short"); break;
                case STRING: m_jacksonWriter.writeString("String"); break;
                case STYLE: m_jacksonWriter.writeString("Style"); break;
                case TIME: m_jacksonWriter.writeString("Time"); break;
                case TIMESPAN: m_jacksonWriter.writeString("TimeSpan"); break;
                // A type with no case throws after the object and array have been opened, leaving
                // the output incomplete.
                default: throw new UnsupportedOperationException(dataType.toString());
            }
            m_jacksonWriter.writeEndObject();
        }
        m_jacksonWriter.writeEndArray();

        m_jacksonWriter.flush();
    }

    /**
     * Despite its name, this writes no braces: it adds a "Metadata" field to an object the caller
     * must already have opened, then writes the array as its value.
     */
    public void writeAsObject(AttributeDefinitionCollection attributesDefinitions) {
        m_jacksonWriter.writeFieldName("Metadata");
        write(attributesDefinitions);
        m_jacksonWriter.flush();
    }
}
