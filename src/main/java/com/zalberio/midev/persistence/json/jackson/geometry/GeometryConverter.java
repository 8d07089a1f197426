/*
 * Turns the Jackson-parsed GeoJSON objects into the library's geometry implementations. toGeometry
 * dispatches on the concrete class, and each branch resolves a SpatialInfo from the object's crs
 * string. When crs is null, the branch falls back to the converter's parent SpatialInfo, which
 * defaults to WGS84 longitude/latitude. Line, ring and polygon building share the static helpers
 * toLineString, toRing and toDirectPositionList. GeometryCollection members are converted by a
 * second converter whose parent is the collection's SpatialInfo.
 */
package com.zalberio.midev.persistence.json.jackson.geometry;

import com.google.common.base.Preconditions;
import com.zalberio.midev.coordsys.CoordSysConstants;
import com.zalberio.midev.coordsys.factory.CoordSysFactory;
import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.GeometryUtilities;
import com.zalberio.midev.geometry.IDirectPositionList;
import com.zalberio.midev.geometry.IGeometry;
import com.zalberio.midev.geometry.IMultiPoint;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.geometry.impl.Curve;
import com.zalberio.midev.geometry.impl.FeatureGeometry;
import com.zalberio.midev.geometry.impl.MultiCurve;
import com.zalberio.midev.geometry.impl.MultiFeatureGeometry;
import com.zalberio.midev.geometry.impl.Ring;
import com.zalberio.midev.geometry.impl.XYDirectPositionArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Converts between the jackson-based GeoJSON representation of a given geometry type
 * and the corresponding com.zalberio.midev.geometry implementation class.
 */
public final class GeometryConverter {

    private final static SpatialInfo DEFAULT_SPATIAL_INFO = SpatialInfo.create(CoordSysConstants.longLatWGS84);
    private final SpatialInfo m_parentCS;

    public GeometryConverter() {
        this(DEFAULT_SPATIAL_INFO);
    }

    public GeometryConverter(final SpatialInfo parentCS) {
        // A null parent is replaced by the WGS84 default, so m_parentCS is never null.
        m_parentCS = (parentCS != null) ? parentCS : DEFAULT_SPATIAL_INFO;
    }

    public IGeometry toGeometry(final AbstractGeometry abstractGeometry) {
        if (abstractGeometry instanceof Point) {
            return toPoint((Point) abstractGeometry);
        }
        if (abstractGeometry instanceof Polygon) {
            return toPolygon((Polygon) abstractGeometry);
        }
        if (abstractGeometry instanceof MultiPolygon) {
            return toMultiPolygon((MultiPolygon) abstractGeometry);
        }
        if (abstractGeometry instanceof MultiLineString) {
            return toMultiLineString((MultiLineString) abstractGeometry);
        }
        if (abstractGeometry instanceof LineString) {
            return toLineString((LineString) abstractGeometry);
        }
        if (abstractGeometry instanceof MultiPoint) {
            return toMultiPoint((MultiPoint) abstractGeometry);
        }
        if (abstractGeometry instanceof GeometryCollection) {
            return toMultiFeatureGeometry((GeometryCollection) abstractGeometry);
        }
        // Any other subclass, such as one added later to the JsonSubTypes list, throws
        // UnsupportedOperationException naming its class.
        throw new UnsupportedOperationException(abstractGeometry.getClass().getName());
    }

    private IGeometry toMultiFeatureGeometry(final GeometryCollection geometryCollection) {
        // Each member is resolved from its own crs or, if none, from the collection's CRS, as
        // GeometryWriter writes members in the collection's CRS without a crs of their own.
        final SpatialInfo spatialInfo = toSpatialInfo(geometryCollection.getCrs());
        // A child converter whose fallback is the collection's SpatialInfo; members with their own
        // crs still resolve it themselves.
        final GeometryConverter memberConverter = new GeometryConverter(spatialInfo);
        final List<AbstractGeometry> abstractGeometries = geometryCollection.getGeometries();
        final List<FeatureGeometry> featureGeometries = new ArrayList<>(abstractGeometries.size());
        for (AbstractGeometry abstractGeometry : abstractGeometries) {
            final IGeometry iGeometry = memberConverter.toGeometry(abstractGeometry);
            // Each member is narrowed to a FeatureGeometry because MultiFeatureGeometry takes a
            // list of that type.
            final FeatureGeometry featureGeometry = (FeatureGeometry) GeometryUtilities.convertToFeatureGeometry(iGeometry);
            featureGeometries.add(featureGeometry);
        }
        return new MultiFeatureGeometry(spatialInfo, featureGeometries);
    }

    private IMultiPoint toMultiPoint(final MultiPoint multiPoint) {
        final SpatialInfo spatialInfo = toSpatialInfo(multiPoint.getCrs());
        final List<double[]> coordinates = multiPoint.getCoordinates();
        // A multipoint is never closed; only x and y are kept, as toDirectPositionList reads
        // indexes 0 and 1.
        final IDirectPositionList directPositionList = toDirectPositionList(coordinates, false);
        return new com.zalberio.midev.geometry.impl.MultiPoint(spatialInfo, directPositionList);
    }

    private com.zalberio.midev.geometry.impl.Point toPoint(final Point point) {
        final SpatialInfo spatialInfo = toSpatialInfo(point.getCrs());
        final double[] coordinates = point.getCoordinates();
        // Two values give an x/y position and three give x/y/z; any other length throws
        // IllegalStateException.
        if (coordinates.length == 2) {
            return new com.zalberio.midev.geometry.impl.Point(spatialInfo,
                    new DirectPosition(coordinates[0], coordinates[1]));
        } else if (coordinates.length == 3) {
            return new com.zalberio.midev.geometry.impl.Point(spatialInfo,
                    new DirectPosition(coordinates[0], coordinates[1], coordinates[2]));
        } else {
            throw new IllegalStateException();
        }
    }

    private MultiCurve toMultiLineString(final MultiLineString multiLineString) {
        final SpatialInfo spatialInfo = toSpatialInfo(multiLineString.getCrs());
        // A null or empty bbox gives null bounds; otherwise the same envelope is passed to every
        // line string in the collection.
        final Envelope bounds = toEnvelope(multiLineString.getBbox(), spatialInfo);
        final List<List<double[]>> coordinates = multiLineString.getCoordinates();
        final List<Curve> curves = new ArrayList<Curve>(coordinates.size());
        for (List<double[]> coordinate : coordinates) {
            // close=false because line strings, unlike rings, are not forced to end on their first
            // point.
            final com.zalberio.midev.geometry.impl.LineString lineString = toLineString(coordinate, spatialInfo, bounds, false);
            curves.add(new Curve(spatialInfo, lineString));
        }
        return new MultiCurve(spatialInfo, curves);
    }

    private com.zalberio.midev.geometry.impl.LineString toLineString(final LineString lineString) {
        final SpatialInfo spatialInfo = toSpatialInfo(lineString.getCrs());
        final Envelope bounds = toEnvelope(lineString.getBbox(), spatialInfo);
        final List<double[]> coordinates = lineString.getCoordinates();
        return toLineString(coordinates, spatialInfo, bounds, false);
    }

    private com.zalberio.midev.geometry.impl.MultiPolygon toMultiPolygon(final MultiPolygon multiPolygon) {
        final SpatialInfo spatialInfo = toSpatialInfo(multiPolygon.getCrs());
        final Envelope bounds = toEnvelope(multiPolygon.getBbox(), spatialInfo);
        final List<List<List<double[]>>> coordinates = multiPolygon.getCoordinates();
        final List<Polygon> jsonPolygons = new ArrayList<>(coordinates.size());
        for (List<List<double[]>> coordinate : coordinates) {
            // Member polygons take the MultiPolygon's crs but no bbox; the parsed bounds apply
            // only to the MultiPolygon.
            final Polygon polygon = new Polygon(coordinate, multiPolygon.getCrs(), null);
            jsonPolygons.add(polygon);
        }
        final List<com.zalberio.midev.geometry.impl.Polygon> polygons = new ArrayList<>(jsonPolygons.size());
        for (Polygon jsonPolygon : jsonPolygons) {
            final com.zalberio.midev.geometry.impl.Polygon polygon = toPolygon(jsonPolygon);
            polygons.add(polygon);
        }
        return new com.zalberio.midev.geometry.impl.MultiPolygon(spatialInfo, polygons, bounds);
    }

    private com.zalberio.midev.geometry.impl.Polygon toPolygon(final Polygon polygon) {
        final SpatialInfo spatialInfo = toSpatialInfo(polygon.getCrs());
        final Envelope bounds = toEnvelope(polygon.getBbox(), spatialInfo);
        final List<List<double[]>> coordinates = polygon.getCoordinates();
        // Index 0 is the outer ring and the only ring that gets the bbox envelope; an empty ring
        // list throws from get(0).
        final Ring outerRing = toRing(coordinates.get(0), spatialInfo, bounds);
        if (coordinates.size() > 1) {
            final List<Ring> innerRings = new ArrayList<Ring>(coordinates.size() - 1);
            final int len = coordinates.size();
            for (int i = 1; i < len; i++) {
                // Inner rings (holes) get null bounds.
                innerRings.add(toRing(coordinates.get(i), spatialInfo, null));
            }
            return new com.zalberio.midev.geometry.impl.Polygon(spatialInfo, outerRing, innerRings);
        }
        return new com.zalberio.midev.geometry.impl.Polygon(spatialInfo, outerRing);
    }

    private static Envelope toEnvelope(final double[] bbox, final SpatialInfo spatialInfo) {
        // ArrayUtils.isEmpty is true for both null and zero-length arrays, and both give null
        // bounds.
        if (ArrayUtils.isEmpty(bbox)) {
            return null;
        }
        Preconditions.checkArgument(bbox.length == 4, "bbox property is not an array of length 4.");
        // The four values are passed in bbox order, presumably min x, min y, max x, max y as in
        // GeoJSON.
        return new Envelope(bbox[0], bbox[1], bbox[2], bbox[3], spatialInfo);
    }

    private static Ring toRing(final List<double[]> ring, final SpatialInfo spatialInfo, final Envelope bounds) {
        // close=true makes the ring end on its first point.
        final com.zalberio.midev.geometry.impl.LineString curveSegment = toLineString(ring, spatialInfo, bounds, true);
        return new Ring(spatialInfo, curveSegment);
    }

    private static com.zalberio.midev.geometry.impl.LineString toLineString(final List<double[]> points,
                                                                           final SpatialInfo spatialInfo,
                                                                           final Envelope bounds,
                                                                           final boolean close) {
        final IDirectPositionList dpl = toDirectPositionList(points, close);
        return new com.zalberio.midev.geometry.impl.LineString(spatialInfo, dpl, bounds);
    }

    private static IDirectPositionList toDirectPositionList(final List<double[]> points,
                                                            final boolean close) {
        // The extra slot leaves room for the closing point that may be appended below, e.g. 4 open
        // ring points allocate 5.
        final XYDirectPositionArray directPositionArray = new XYDirectPositionArray(points.size() + 1);
        for (double[] coordinate : points) {
            // Any third value (z) is dropped; each array must hold at least two values.
            directPositionArray.add(coordinate[0], coordinate[1]);
        }
        if (close) {
            final double[] firstCoordinates = points.get(0);
            // Closes the ring only if it is open: [[0,0],[1,0],[1,1]] gains a fourth point [0,0],
            // while a ring already ending on [0,0] is left as is; the comparison uses the full
            // arrays, so a z difference also counts as open.
            if (!Arrays.equals(firstCoordinates, points.get(points.size()-1))) {
                directPositionArray.add(firstCoordinates[0], firstCoordinates[1]);
            }
        }
        return directPositionArray;
    }

    private SpatialInfo toSpatialInfo(final String crs) {
        if (crs == null) {
            return m_parentCS;
        }
        // A non-null crs is looked up through the default CoordSysFactory each time, with no
        // caching here.
        return SpatialInfo.create(CoordSysFactory.getDefaultCoordSysFactory().getCoordSys(crs));
    }
}
