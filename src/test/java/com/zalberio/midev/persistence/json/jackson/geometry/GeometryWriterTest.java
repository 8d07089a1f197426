/*
 * Tests GeometryWriter output for each SDK geometry type, the leaving out of crs where a CRS
 * matches its parent, the shapes written for legacy geometries, and which name CrsWriter writes.
 * Where output is fixed, the text is compared exactly. For generated curves, the output is parsed
 * into a tree and its points are checked against the shape's equation or end points.
 */
package com.zalberio.midev.persistence.json.jackson.geometry;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.coordsys.CoordSysConstants;
import com.zalberio.midev.coordsys.factory.CoordSysFactory;
import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.geometry.impl.Curve;
import com.zalberio.midev.geometry.impl.LegacyArc;
import com.zalberio.midev.geometry.impl.LegacyEllipse;
import com.zalberio.midev.geometry.impl.LegacyRoundedRectangle;
import com.zalberio.midev.geometry.impl.LegacyText;
import com.zalberio.midev.geometry.impl.LineString;
import com.zalberio.midev.geometry.impl.MultiCurve;
import com.zalberio.midev.geometry.impl.MultiFeatureGeometry;
import com.zalberio.midev.geometry.impl.MultiPoint;
import com.zalberio.midev.geometry.impl.MultiPolygon;
import com.zalberio.midev.geometry.impl.Point;
import com.zalberio.midev.geometry.impl.Polygon;
import com.zalberio.midev.geometry.impl.Rectangle;
import com.zalberio.midev.geometry.impl.Ring;
import com.zalberio.midev.geometry.impl.XYDirectPositionArray;
import com.zalberio.midev.persistence.json.jackson.JacksonWriter;
import com.zalberio.midev.persistence.json.jackson.JsonText;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.util.List;

import static com.zalberio.midev.persistence.json.jackson.geometry.GeometryReaderTest.EPSG_3857;
import static com.zalberio.midev.persistence.json.jackson.geometry.GeometryReaderTest.MERCATOR;
import static com.zalberio.midev.persistence.json.jackson.geometry.GeometryReaderTest.writeAsObject;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** J2 and J3: writing SDK geometries and CRS members as GeoJSON. */
final class GeometryWriterTest {

    private static final SpatialInfo WGS84 = SpatialInfo.create(CoordSysConstants.longLatWGS84);
    /**
     * A box from (0,0) to (4,2), centered on (2,1) with half-widths 2 and 1, which the legacy
     * shapes are built on.
     */
    private static final Envelope BOX = new Envelope(0, 0, 4, 2, WGS84);

    /**
     * Takes x, y pairs in turn: (1, 2, 3, 4) gives the positions (1,2) and (3,4).
     */
    private static LineString line(SpatialInfo spatialInfo, double... xy) {
        final XYDirectPositionArray positions = new XYDirectPositionArray(xy.length / 2);
        for (int i = 0; i < xy.length; i += 2) {
            positions.add(xy[i], xy[i + 1]);
        }
        return new LineString(spatialInfo, positions, null);
    }

    /**
     * Comparing trees checks structure and values rather than exact text.
     */
    private static JsonNode tree(String json) throws IOException {
        return new ObjectMapper().readTree(json);
    }

    @Test
    void writesEachGeometryType() {
        final Curve curve = new Curve(WGS84, line(WGS84, 1, 2, 3, 4));
        final Ring outer = new Ring(WGS84, line(WGS84, 0, 0, 4, 0, 4, 3, 0, 0));
        final Ring hole = new Ring(WGS84, line(WGS84, 1, 1, 2, 1, 2, 2, 1, 1));
        final Polygon polygon = new Polygon(WGS84, outer, List.of(hole));
        final Point point = new Point(WGS84, new DirectPosition(1, 2));
        final XYDirectPositionArray points = new XYDirectPositionArray(2);
        points.add(1, 2);
        points.add(3, 4);

        assertEquals("{\"type\":\"Point\",\"coordinates\":[1.0,2.0]}", writeAsObject(point, null));
        assertEquals("{\"type\":\"MultiPoint\",\"coordinates\":[[1.0,2.0],[3.0,4.0]]}",
                writeAsObject(new MultiPoint(WGS84, points), null));
        // A Curve is written exactly as its line string, as a LineString.
        assertEquals("{\"type\":\"LineString\",\"coordinates\":[[1.0,2.0],[3.0,4.0]]}", writeAsObject(curve.asLineString(), null));
        assertEquals("{\"type\":\"LineString\",\"coordinates\":[[1.0,2.0],[3.0,4.0]]}", writeAsObject(curve, null));
        assertEquals("{\"type\":\"MultiLineString\",\"coordinates\":[[[1.0,2.0],[3.0,4.0]],[[1.0,2.0],[3.0,4.0]]]}",
                writeAsObject(new MultiCurve(WGS84, List.of(curve, curve)), null));
        // A Ring written on its own becomes a Polygon with that one ring.
        assertEquals("{\"type\":\"Polygon\",\"coordinates\":[[[0.0,0.0],[4.0,0.0],[4.0,3.0],[0.0,0.0]]]}",
                writeAsObject(outer, null));
        final String rings = "[[[0.0,0.0],[4.0,0.0],[4.0,3.0],[0.0,0.0]],[[1.0,1.0],[2.0,1.0],[2.0,2.0],[1.0,1.0]]]";
        assertEquals("{\"type\":\"Polygon\",\"coordinates\":" + rings + "}", writeAsObject(polygon, null));
        assertEquals("{\"type\":\"MultiPolygon\",\"coordinates\":[" + rings + "," + rings + "]}",
                writeAsObject(new MultiPolygon(WGS84, List.of(polygon, polygon), null), null));
        // MultiFeatureGeometry is written as a GeometryCollection with a "geometries" member
        // rather than "coordinates".
        assertEquals("{\"type\":\"GeometryCollection\",\"geometries\":[{\"type\":\"Point\",\"coordinates\":[1.0,2.0]},"
                        + "{\"type\":\"LineString\",\"coordinates\":[[1.0,2.0],[3.0,4.0]]}]}",
                writeAsObject(new MultiFeatureGeometry(WGS84, List.of(point, curve)), null));
    }

    @Test
    void writesCrsOnlyWhereNotEquivalentToTheParent() {
        // A Mercator collection holding one Mercator point and one WGS84 point.
        final SpatialInfo mercator = SpatialInfo.create(MERCATOR);
        final MultiFeatureGeometry collection = new MultiFeatureGeometry(mercator,
                List.of(new Point(mercator, new DirectPosition(1, 2)), new Point(WGS84, new DirectPosition(3, 4))));

        // With no parent, the collection writes its own crs. The Mercator point matches the
        // collection and writes none, while the WGS84 point writes epsg:4326.
        assertEquals("{\"type\":\"GeometryCollection\",\"geometries\":[{\"type\":\"Point\",\"coordinates\":[1.0,2.0]},"
                + "{\"type\":\"Point\",\"coordinates\":[3.0,4.0],\"crs\":{\"type\":\"name\",\"properties\":{\"name\":\"epsg:4326\"}}}],"
                + EPSG_3857 + "}", writeAsObject(collection, null));
        // With MERCATOR as parent, the collection's own crs is dropped, so the text ends right
        // after the WGS84 point's crs.
        assertTrue(writeAsObject(collection, MERCATOR).endsWith("4326\"}}}]}"), "no crs for the collection itself");
    }

    @Test
    void writesLegacyGeometriesAsTheirShapes() throws IOException {
        // The rectangle is expected as one closed ring of five positions, starting at (0,0) and
        // going through (4,0), (4,2) and (0,2).
        final JsonNode rectangle = tree("{\"type\":\"MultiPolygon\",\"coordinates\":"
                + "[[[[0.0,0.0],[4.0,0.0],[4.0,2.0],[0.0,2.0],[0.0,0.0]]]]}");
        assertEquals(rectangle, tree(writeAsObject(new Rectangle(BOX), null)));
        // LegacyText is written as the rectangle it was given.
        assertEquals(rectangle, tree(writeAsObject(new LegacyText("label", new Rectangle(BOX)), null)));

        final JsonNode ellipse = tree(writeAsObject(new LegacyEllipse(BOX), null));
        assertEquals("MultiPolygon", ellipse.get("type").asText());
        final JsonNode ring = ellipse.at("/coordinates/0/0");
        assertEquals(ring.get(0), ring.get(ring.size() - 1), "the ring closes");
        for (JsonNode position : ring) {
            final double x = position.get(0).asDouble(), y = position.get(1).asDouble();
            // Every point must lie on the ellipse inscribed in BOX, where ((x-2)/2)^2 + (y-1)^2 =
            // 1, within 1e-9. For example, (4,1) gives 1 + 0 = 1.
            assertEquals(1, Math.pow((x - 2) / 2, 2) + Math.pow(y - 1, 2), 1e-9);
        }

        final JsonNode rounded = tree(writeAsObject(new LegacyRoundedRectangle(BOX, 0.5), null)).at("/coordinates/0/0");
        assertEquals(rounded.get(0), rounded.get(rounded.size() - 1), "the ring closes");
        // A corner radius of 0.5 is expected to give more than the five positions of a plain
        // rectangle, because each corner is drawn as a curve.
        assertTrue(rounded.size() > 5, "corners are curves");

        // An arc from 0 to 90 degrees on the BOX ellipse is written as a LineString. It starts at
        // (4,1), the 0 degree point, and ends near (2,2), the 90 degree point.
        final JsonNode arc = tree(writeAsObject(new LegacyArc(BOX, 0, 90), null));
        assertEquals("LineString", arc.get("type").asText());
        final JsonNode arcPositions = arc.get("coordinates");
        assertEquals(tree("[4.0,1.0]"), arcPositions.get(0));
        assertEquals(2.0, arcPositions.get(arcPositions.size() - 1).get(0).asDouble(), 1e-9);
        assertEquals(2.0, arcPositions.get(arcPositions.size() - 1).get(1).asDouble(), 1e-9);
    }

    @Test
    void crsWriterPrefersTheEpsgCode() {
        final CoordSys mapInfoOnly = CoordSysFactory.getDefaultCoordSysFactory().getCoordSys("mapinfo:coordsys 1,104");
        final String written = JsonText.write(g -> {
            final JacksonWriter jacksonWriter = new JacksonWriter(g);
            // Each writeAsObject call writes a whole object holding a crs member, so two calls
            // inside an array give two objects.
            final CrsWriter crsWriter = new CrsWriter(jacksonWriter);
            jacksonWriter.writeStartArray();
            crsWriter.writeAsObject(MERCATOR);
            crsWriter.writeAsObject(mapInfoOnly);
            jacksonWriter.writeEndArray();
        });
        // Mercator is written by its EPSG code, and the other CRS under its MapInfo name.
        assertEquals("[{" + EPSG_3857 + "},{\"crs\":{\"type\":\"name\",\"properties\":{\"name\":\"mapinfo:coordsys 1,104\"}}}]",
                written);
    }
}
