/*
 * Tests FeatureWriter, the writers from FeatureCollectionWriterFactory and MetadataWriter by
 * comparing exact JSON text. The shared DEFINITIONS and METADATA give two sample features a point
 * or a line geometry, a style column and one value of several common attribute types. The
 * collection test writes them, checks the text, and reads it back through FeatureCollectionReader.
 * The other tests build their own metadata to cover each remaining attribute type, null values, a
 * text key and the Metadata member on its own.
 */
package com.zalberio.midev.persistence.json.jackson.feature;

import com.zalberio.midev.coordsys.CoordSysConstants;
import com.zalberio.midev.feature.AttributeDefinition;
import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.FeatureMetadata;
import com.zalberio.midev.feature.GeometryAttributeDefinition;
import com.zalberio.midev.feature.IFeature;
import com.zalberio.midev.feature.IKey;
import com.zalberio.midev.feature.IntegerKey;
import com.zalberio.midev.feature.ListFeatureIterator;
import com.zalberio.midev.feature.LongKey;
import com.zalberio.midev.feature.SimpleFeature;
import com.zalberio.midev.feature.pojo.Feature;
import com.zalberio.midev.feature.pojo.FeatureCollection;
import com.zalberio.midev.feature.util.AttributeDefinitionCollection;
import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.geometry.impl.Curve;
import com.zalberio.midev.geometry.impl.LineString;
import com.zalberio.midev.geometry.impl.Point;
import com.zalberio.midev.geometry.impl.XYDirectPositionArray;
import com.zalberio.midev.persistence.json.jackson.JacksonWriter;
import com.zalberio.midev.persistence.json.jackson.geometry.GeometryWriter;
import com.zalberio.midev.style.ILineStyle;
import com.zalberio.midev.style.SimpleStyleFactory;
import org.junit.jupiter.api.Test;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Map;

import static com.zalberio.midev.persistence.json.jackson.JsonText.write;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** J8, J9 and J10: writing features, feature collections and attribute metadata. */
final class FeatureWriterTest {

    private static final SpatialInfo WGS84 = SpatialInfo.create(CoordSysConstants.longLatWGS84);
    /**
     * RED_PEN_JSON is the text RED_PEN is expected to write. Its color 16711680 is Color.RED as
     * the 24-bit RGB number that ColorSerializer writes.
     */
    private static final ILineStyle RED_PEN = SimpleStyleFactory.createPen(2, SimpleStyleFactory.getPenWidth(2), Color.RED);
    private static final String RED_PEN_JSON = "{\"type\":\"MapBasicLineStyle\",\"MapBasicPen\":{\"width\":2,\"pattern\":2,\"color\":16711680}}";

    /**
     * The geometry column's CRS, pen and style column name all reappear in the written Metadata
     * entry, as crs, style and styleColumn.
     */
    private static final GeometryAttributeDefinition GEOMETRY = new GeometryAttributeDefinition("geometry", WGS84, RED_PEN, "style");
    /**
     * SimpleFeature takes its values in this column order: geometry, name, count, price, seen,
     * style.
     */
    private static final AttributeDefinitionCollection DEFINITIONS = new AttributeDefinitionCollection(GEOMETRY,
            new AttributeDefinition("name", AttributeType.STRING, 20, 0),
            new AttributeDefinition("count", AttributeType.INTEGER, 0, 0),
            new AttributeDefinition("price", AttributeType.DBASE_DECIMAL, 10, 2),
            new AttributeDefinition("seen", AttributeType.DATE_TIME, 0, 0),
            new AttributeDefinition("style", AttributeType.STYLE, 0, 0));
    private static final FeatureMetadata METADATA = new FeatureMetadata(DEFINITIONS);

    /**
     * Key 1 is a point that carries the red pen in its style column, and key 2 is a two-vertex
     * line with a null style. Together they span x from -109.05 to -102.05 and y from 37 to 41,
     * which is the expected bbox [-109.05,37.0,-102.05,41.0].
     */
    private static List<IFeature> twoFeatures() {
        final XYDirectPositionArray positions = new XYDirectPositionArray(2);
        positions.add(-108, 38);
        positions.add(-102.05, 41);
        return List.of(
                new SimpleFeature(METADATA, new IntegerKey(1), new Point(WGS84, new DirectPosition(-109.05, 37)), "a", 3,
                        new BigDecimal("12.25"), LocalDateTime.of(2016, 3, 1, 10, 15), RED_PEN),
                new SimpleFeature(METADATA, new IntegerKey(2), new Curve(WGS84, new LineString(WGS84, positions, null)), "b", 4,
                        new BigDecimal("1.50"), LocalDateTime.of(2016, 3, 1, 10, 15, 30), null));
    }

    @Test
    void writesCollectionWithMetadataAndBboxThatReadsBack() {
        final StringWriter out = new StringWriter();
        // The overload that takes the definitions is the one expected to add the Metadata and bbox
        // members after the features.
        FeatureCollectionWriterFactory.createWriter(out).writeAsObject(new ListFeatureIterator(twoFeatures()), DEFINITIONS);
        final String json = out.toString();

        // Inside each feature, properties come before geometry and the id comes last. BigDecimal
        // 12.25 is written as a number and the LocalDateTime as ISO text with no offset.
        assertTrue(json.startsWith("{\"type\":\"FeatureCollection\",\"features\":[{\"type\":\"Feature\",\"properties\":{"
                + "\"name\":\"a\",\"count\":3,\"price\":12.25,\"seen\":\"2016-03-01T10:15:00\",\"style\":" + RED_PEN_JSON + "},"
                + "\"geometry\":{\"type\":\"Point\",\"coordinates\":[-109.05,37.0]},\"id\":1},"), json);
        // DBASE_DECIMAL with width 10 and 2 decimals is written as type Decimal, with its digit
        // counts as strings. The geometry entry carries its CRS in the named form that
        // CrsDeserializer reads.
        assertTrue(json.endsWith("],\"Metadata\":[{\"name\":\"geometry\",\"type\":\"Geometry\",\"style\":" + RED_PEN_JSON + ","
                + "\"crs\":{\"type\":\"name\",\"properties\":{\"name\":\"epsg:4326\"}},\"styleColumn\":\"style\"},"
                + "{\"name\":\"name\",\"type\":\"String\"},{\"name\":\"count\",\"type\":\"Integer\"},"
                + "{\"name\":\"price\",\"type\":\"Decimal\",\"fractionalDigits\":\"2\",\"totalDigits\":\"10\"},"
                + "{\"name\":\"seen\",\"type\":\"DateTime\"},{\"name\":\"style\",\"type\":\"Style\"}],"
                + "\"bbox\":[-109.05,37.0,-102.05,41.0]}"), json);

        // On reading back, integer keys return as strings, BigDecimal 1.50 returns as the double
        // 1.5, and the date-time stays text.
        final FeatureCollection read = new FeatureCollectionReader().read(json);
        final List<Feature> features = read.getFeatures();
        assertEquals(List.of("1", "2"), List.of(features.get(0).getId(), features.get(1).getId()));
        final Map<String, Object> properties = features.get(1).getProperties();
        assertEquals("b", properties.get("name"));
        assertEquals(1.5, properties.get("price"));
        assertEquals("2016-03-01T10:15:30", properties.get("seen"));
        // Writing the line geometry again shows its coordinates, with -108 and 38 gaining ".0".
        assertEquals("{\"type\":\"LineString\",\"coordinates\":[[-108.0,38.0],[-102.05,41.0]]}",
                write(g -> new GeometryWriter(g).writeAsObject(features.get(1).getGeometry())));
    }

    @Test
    void writesCollectionToStreamWithoutMetadataOrBboxWhereThereIsNone() {
        // There is no geometry column, a null key, and the overload without definitions. The
        // expected text has no Metadata, no bbox and no id, and it has "geometry":null.
        final FeatureMetadata noGeometry = new FeatureMetadata(new AttributeDefinitionCollection(
                new AttributeDefinition("name", AttributeType.STRING, 20, 0)));
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        FeatureCollectionWriterFactory.createWriter(out).writeAsObject(
                new ListFeatureIterator(List.of(new SimpleFeature(noGeometry, null, "é"))));
        // Decoding the bytes as UTF-8 gives "é" back, so the stream writer is expected to encode
        // UTF-8.
        assertEquals("{\"type\":\"FeatureCollection\",\"features\":[{\"type\":\"Feature\",\"properties\":{\"name\":\"é\"},"
                + "\"geometry\":null}]}", out.toString(StandardCharsets.UTF_8));
    }

    @Test
    void writesEveryAttributeType() {
        // types and values are parallel arrays, and column i is named "p" + i.
        final AttributeType[] types = {AttributeType.BYTE, AttributeType.SHORT_INTEGER, AttributeType.LONG_INTEGER,
            AttributeType.BOOLEAN, AttributeType.CHAR, AttributeType.DATE, AttributeType.DATE_TIME_ZONE,
            AttributeType.DOUBLE, AttributeType.FLOAT, AttributeType.TIME, AttributeType.TIMESPAN, AttributeType.STRING};
        // 1L << 40 is 1099511627776. Duration.ofHours(26) is expected as "P1DT2H", with whole days
        // split out, where Duration.toString would give "PT26H". The null STRING value gives
        // "p11":null.
        final Object[] values = {(byte) 7, (short) -3, 1L << 40, true, 'A', LocalDate.of(2016, 3, 1),
            OffsetDateTime.of(2016, 3, 1, 10, 15, 0, 0, ZoneOffset.ofHours(1)), 0.5, 1.25f, LocalTime.of(10, 15),
            Duration.ofHours(26), null};
        final AttributeDefinition[] definitions = new AttributeDefinition[types.length];
        for (int i = 0; i < types.length; i++) {
            definitions[i] = new AttributeDefinition("p" + i, types[i], 0, 0);
        }
        final FeatureMetadata metadata = new FeatureMetadata(new AttributeDefinitionCollection(definitions));

        // Key 9,000,000,000 is beyond int range and is still written as a JSON number. A char is
        // written as a one-character string, and the offset date-time keeps its +01:00.
        assertEquals("{\"type\":\"Feature\",\"properties\":{\"p0\":7,\"p1\":-3,\"p2\":1099511627776,\"p3\":true,\"p4\":\"A\","
                + "\"p5\":\"2016-03-01\",\"p6\":\"2016-03-01T10:15:00+01:00\",\"p7\":0.5,\"p8\":1.25,\"p9\":\"10:15:00\","
                + "\"p10\":\"P1DT2H\",\"p11\":null},\"geometry\":null,\"id\":9000000000}",
                write(g -> new FeatureWriter(g).writeAsObject(new SimpleFeature(metadata, new LongKey(9_000_000_000L), values))));

        // A BINARY column has no JSON form in the writer, so writing one must throw
        // UnsupportedOperationException.
        final FeatureMetadata binary = new FeatureMetadata(new AttributeDefinitionCollection(
                new AttributeDefinition("b", AttributeType.BINARY, 0, 0)));
        assertThrows(UnsupportedOperationException.class,
                () -> write(g -> new FeatureWriter(g).writeAsObject(new SimpleFeature(binary, null, (Object) new byte[1]))));
    }

    @Test
    void writesNullPropertiesAndGeometryAndTextKey() {
        // A key of no numeric kind is expected as the JSON string that its toString returns.
        final IKey textKey = new IKey() {
            @Override
            public String toString() {
                return "road-7";
            }
        };
        // With only a geometry column there are no property columns, and properties is expected as
        // null rather than an empty object.
        final FeatureMetadata geometryOnly = new FeatureMetadata(new AttributeDefinitionCollection(GEOMETRY));
        assertEquals("{\"type\":\"Feature\",\"properties\":null,\"geometry\":null,\"id\":\"road-7\"}",
                write(g -> new FeatureWriter(g).writeAsObject(new SimpleFeature(geometryOnly, textKey, (Object) null))));
    }

    @Test
    void writesMetadataForEachKindOfAttribute() {
        // A geometry column with no CRS, no pen and an empty style column name gets only name and
        // type in its entry. The CHAR width of 1 is not written either.
        final AttributeDefinitionCollection definitions = new AttributeDefinitionCollection(
                new GeometryAttributeDefinition("plain", null, null, ""),
                new AttributeDefinition("n", AttributeType.TIMESPAN, 0, 0),
                new AttributeDefinition("c", AttributeType.CHAR, 1, 0),
                new AttributeDefinition("z", AttributeType.DATE_TIME_ZONE, 0, 0));
        final String written = write(g -> {
            final JacksonWriter jacksonWriter = new JacksonWriter(g);
            // MetadataWriter.writeAsObject writes a "Metadata" member, so an enclosing object must
            // be started first. write, by contrast, gives a bare array, as the second assertion
            // shows.
            jacksonWriter.writeStartObject();
            new MetadataWriter(g).writeAsObject(definitions);
            jacksonWriter.writeEndObject();
        });
        assertEquals("{\"Metadata\":[{\"name\":\"plain\",\"type\":\"Geometry\"},{\"name\":\"n\",\"type\":\"TimeSpan\"},"
                + "{\"name\":\"c\",\"type\":\"Char\"},{\"name\":\"z\",\"type\":\"DateTimeZone\"}]}", written);
        assertEquals("[{\"name\":\"n\",\"type\":\"TimeSpan\"}]", write(g -> new MetadataWriter(g).write(
                new AttributeDefinitionCollection(definitions.get(1)))));
    }
}
