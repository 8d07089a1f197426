/*
 * Tests GeometryReader on GeoJSON text, parsers and trees. It covers the CRS from a named crs
 * member, closing of open rings, bbox used as the bounds, members taking their parent's CRS, and
 * the causes given for invalid input. Most cases write the result back with GeometryWriter and
 * compare text, so they also check that reading and writing agree. EPSG_3857, MERCATOR and
 * writeAsObject are package-visible because GeometryWriterTest uses them too.
 */
package com.zalberio.midev.persistence.json.jackson.geometry;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.coordsys.factory.CoordSysFactory;
import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.IDirectPositionIterator;
import com.zalberio.midev.geometry.IGeometry;
import com.zalberio.midev.geometry.IMultiFeatureGeometry;
import com.zalberio.midev.geometry.IMultiPolygon;
import com.zalberio.midev.geometry.IPoint;
import com.zalberio.midev.geometry.IPolygon;
import com.zalberio.midev.geometry.IRing;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.persistence.json.jackson.JsonText;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** J1: reading GeoJSON geometries into SDK geometries. */
final class GeometryReaderTest {

    /**
     * The crs member in GeoJSON's named form, for splicing into test text.
     */
    static final String EPSG_3857 = "\"crs\":{\"type\":\"name\",\"properties\":{\"name\":\"epsg:3857\"}}";
    static final CoordSys MERCATOR = CoordSysFactory.getDefaultCoordSysFactory().getCoordSys("epsg:3857");

    private final GeometryReader m_reader = new GeometryReader();

    /**
     * With a null parent the writer is built without one. A parent lets any geometry whose CRS is
     * equivalent to it leave out its crs member.
     */
    static String writeAsObject(IGeometry geometry, CoordSys parent) {
        return JsonText.write(g -> (parent == null ? new GeometryWriter(g) : new GeometryWriter(g, parent)).writeAsObject(geometry));
    }

    /**
     * The single DirectPosition is reused for every step, so its x and y are copied into a new
     * array each time rather than storing the position.
     */
    static List<double[]> positions(IDirectPositionIterator iterator) {
        final List<double[]> positions = new ArrayList<>();
        final DirectPosition position = new DirectPosition();
        while (iterator.hasNext()) {
            iterator.nextDirectPosition(position);
            positions.add(new double[] {position.getX(), position.getY()});
        }
        return positions;
    }

    @Test
    void readsPolygonInItsCrsClosesOpenRingAndWritesItBack() {
        // The exterior ring is already closed with 4 positions. The hole is open, with 3
        // positions: [1,1], [2,1], [2,2].
        final String json = "{\"type\":\"Polygon\",\"coordinates\":[[[0,0],[4,0],[4,3],[0,0]],[[1,1],[2,1],[2,2]]],"
                + EPSG_3857 + "}";
        final IPolygon polygon = (IPolygon) m_reader.read(json);

        assertTrue(polygon.getCoordSys().equivalent(MERCATOR));
        assertEquals(4, positions(polygon.getExteriorRing().asLineString().getControlPointIterator()).size(),
                "a ring already closed is kept");
        // The reader closes the hole by repeating its first position, giving 4 positions that end
        // with [1,1].
        final IRing hole = polygon.getInteriorRingIterator().next();
        final List<double[]> holePositions = positions(hole.asLineString().getControlPointIterator());
        assertEquals(4, holePositions.size());
        assertEquals(List.of(1.0, 1.0), List.of(holePositions.get(3)[0], holePositions.get(3)[1]));

        // Written back, integer coordinates gain ".0" and the crs member follows the coordinates,
        // because there is no parent CRS to match.
        assertEquals("{\"type\":\"Polygon\",\"coordinates\":[[[0.0,0.0],[4.0,0.0],[4.0,3.0],[0.0,0.0]],"
                + "[[1.0,1.0],[2.0,1.0],[2.0,2.0],[1.0,1.0]]]," + EPSG_3857 + "}", writeAsObject(polygon, null));
    }

    @Test
    void readsEachTypeAndWritesTheSameCoordinates() {
        // Each input is already in the writer's form, so a round trip must return it unchanged.
        final String[] inputs = {
            "{\"type\":\"Point\",\"coordinates\":[1.5,2.0]}",
            "{\"type\":\"MultiPoint\",\"coordinates\":[[1.0,2.0],[3.0,4.0]]}",
            "{\"type\":\"LineString\",\"coordinates\":[[1.0,2.0],[3.0,4.0]]}",
            "{\"type\":\"MultiLineString\",\"coordinates\":[[[1.0,2.0],[3.0,4.0]],[[5.0,6.0],[7.0,8.0]]]}",
            "{\"type\":\"MultiPolygon\",\"coordinates\":[[[[0.0,0.0],[1.0,0.0],[1.0,1.0],[0.0,0.0]]]]}",
        };
        for (String input : inputs) {
            assertEquals(input, writeAsObject(m_reader.read(input), null));
        }
        // A position with three values is accepted, and its first two give x and y.
        final IPoint point = (IPoint) m_reader.read("{\"type\":\"Point\",\"coordinates\":[139.0,41.4,12.0]}");
        assertEquals(List.of(139.0, 41.4), List.of(point.getX(), point.getY()));
    }

    @Test
    void readsBboxAsTheBounds() {
        // The coordinates span x 1 to 3 and y 2 to 4, but the bounds expected are the bbox
        // [0,-1,5,6]. So the bounds come from bbox and are not computed from the coordinates.
        final Envelope bounds = m_reader.read("{\"type\":\"LineString\",\"coordinates\":[[1,2],[3,4]],\"bbox\":[0,-1,5,6]}")
                .getBounds();
        assertEquals(List.of(0.0, -1.0, 5.0, 6.0),
                List.of(bounds.getLLX(), bounds.getLLY(), bounds.getURX(), bounds.getURY()));
    }

    @Test
    void membersWithoutCrsTakeTheirParentGeometrysCrs() {
        // Only the collection names a CRS, and each member is expected to take it.
        final String collection = "{\"type\":\"GeometryCollection\",\"geometries\":[{\"type\":\"Point\",\"coordinates\":[1.0,2.0]},"
                + "{\"type\":\"LineString\",\"coordinates\":[[1.0,2.0],[3.0,4.0]]}]," + EPSG_3857 + "}";
        final IMultiFeatureGeometry read = (IMultiFeatureGeometry) m_reader.read(collection);
        read.forEach(member -> assertTrue(member.getCoordSys().equivalent(MERCATOR)));
        final String written = writeAsObject(read, null);
        // The written text equals the input: members with the collection's CRS get no crs member
        // of their own.
        assertEquals(collection, written);
        // A second round trip on the written text must give the same text again.
        assertEquals(written, writeAsObject(m_reader.read(written), null));

        // The ring here is open, and the members of a MultiPolygon also take its CRS.
        final IMultiPolygon multiPolygon = (IMultiPolygon) m_reader.read(
                "{\"type\":\"MultiPolygon\",\"coordinates\":[[[[0,0],[1,0],[1,1]]]]," + EPSG_3857 + "}");
        multiPolygon.forEach(member -> assertTrue(member.getCoordSys().equivalent(MERCATOR)));
    }

    @Test
    void readsFromParserAndTreeAndWithAnotherParent() throws IOException {
        final String json = "{\"type\":\"Point\",\"coordinates\":[1.0,2.0]}";
        final ObjectMapper mapper = new ObjectMapper();
        // The parser and tree overloads must give the same geometry as the text overload.
        assertEquals(json, writeAsObject(m_reader.read(mapper.createParser(json)), null));
        assertEquals(json, writeAsObject(m_reader.read(mapper.readTree(json)), null));

        // GeometryConverter turns the bound AbstractGeometry model into a geometry, using the
        // SpatialInfo it was given when the JSON names no CRS.
        final IGeometry point = new GeometryConverter(SpatialInfo.create(MERCATOR))
                .toGeometry(mapper.readValue(json, AbstractGeometry.class));
        assertTrue(point.getCoordSys().equivalent(MERCATOR));
    }

    @Test
    void refusesWhatTheModelChecksWithTheReasonInTheCause() {
        // Each case pairs bad input with text expected in the cause's message: a line of one
        // position, a position of four values, a bbox of three numbers, and an unknown type id.
        final String[][] cases = {
            {"{\"type\":\"LineString\",\"coordinates\":[[1,2]]}", "must be greater than 1: 1"},
            {"{\"type\":\"Point\",\"coordinates\":[1,2,3,4]}", "must be of length 2 or 3: 4"},
            {"{\"type\":\"Point\",\"coordinates\":[1,2],\"bbox\":[1,2,3]}", "IllegalArgumentException"},
            {"{\"type\":\"Circle\",\"coordinates\":[1,2]}", "Could not resolve type id 'Circle'"},
        };
        for (String[] c : cases) {
            // read wraps the failure, so the reason is checked on the cause and not on the thrown
            // exception.
            final RuntimeException e = assertThrows(RuntimeException.class, () -> m_reader.read(c[0]), c[0]);
            assertTrue(e.getCause().getMessage().contains(c[1]), e.getCause().getMessage());
        }
    }
}
