package com.zalberio.midev.persistence.json.jackson.geometry;

import com.fasterxml.jackson.core.JsonGenerator;
import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.coordsys.CoordSysConstants;
import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.ICurve;
import com.zalberio.midev.geometry.IDirectPositionIterator;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.IGeometry;
import com.zalberio.midev.geometry.ILegacyArc;
import com.zalberio.midev.geometry.ILegacyEllipse;
import com.zalberio.midev.geometry.ILegacyRoundedRectangle;
import com.zalberio.midev.geometry.ILegacyText;
import com.zalberio.midev.geometry.ILineString;
import com.zalberio.midev.geometry.IMultiCurve;
import com.zalberio.midev.geometry.IMultiFeatureGeometry;
import com.zalberio.midev.geometry.IMultiPoint;
import com.zalberio.midev.geometry.IMultiPolygon;
import com.zalberio.midev.geometry.IPoint;
import com.zalberio.midev.geometry.IPolygon;
import com.zalberio.midev.geometry.IRectangle;
import com.zalberio.midev.geometry.IRing;
import com.zalberio.midev.persistence.json.jackson.JacksonWriter;

import java.util.Iterator;

/**
 * An instance of this class writes the GeoJson for an IGeometry with the coordinates in the IGeometry's CoordSys.
 */
public final class GeometryWriter {
	/**
	 * Shared with any child writer created for a GeometryCollection, so all output goes into one
	 * stream.
	 */
	private final JsonGenerator m_jsonGenerator;
	private final JacksonWriter m_jacksonWriter;
	private final CrsWriter m_crsWriter;
	/**
	 * Positions in a CoordSys equivalent to this one are written without a crs member.
	 */
	private final CoordSys m_parent;

	/**
	 * @param jsonGenerator
	 * <p>
	 * Note: For simplicity, the CoordSys default for DirectPosition is assumed to be {@link com.zalberio.midev.coordsys.CoordSysConstants#longLatWGS84}.
	 * e.g. For longLat (in its CoordSys) a position of (139.0, 41.4) would be written to the GeoJson as [ 139.0, 41.4 ].
     * e.g. For projectedWGS84 (in its CoordSys) a position of (845181.3836201838, 4581615.920540367) would be written to the GeoJson as [ 845181.3836201838, 4581615.920540367 ].
	 */
	public GeometryWriter(final JsonGenerator jsonGenerator) {
		this(jsonGenerator, CoordSysConstants.longLatWGS84);
	}

	/**
	 * @param jsonGenerator
	 * @param parent
	 * <p>
	 * Note: The default CoordSys for DirectPosition should be specified, it will determine when a
	 * CRS member should be written to the GeoJson. If the geometry's CoordSys is equivalent to
	 * parent no CRS member is written; otherwise the geometry's CoordSys is written as a CRS member.
	 * The DPs are written as supplied.
	 */
	public GeometryWriter(final JsonGenerator jsonGenerator, final CoordSys parent) {
		m_jsonGenerator = jsonGenerator;
		m_jacksonWriter = new JacksonWriter(jsonGenerator);
		m_parent = parent;
		m_crsWriter = new CrsWriter(m_jacksonWriter);

	}

	/**
	 * Write the specified geometry.
	 *
	 * @param geometry the {@link IGeometry} to write
	 * @see GeometryWriter(JsonGenerator) for further specification of the coordinates
	 */
	public void write(final IGeometry geometry) {
		// Writes only the members of a geometry object, not its braces, so the caller must already
		// have opened an object (or use writeAsObject). GeoJson has no ellipse, text, rectangle,
		// rounded rectangle or arc types, so the first four become a MultiPolygon and the legacy
		// arc a LineString.
		switch (geometry.getType()) {
			case ELLIPSE:
				write(((ILegacyEllipse)geometry).asMultiPolygon());
				break;
			case LEGACY_ARC:
				write(((ILegacyArc)geometry).asLineString());
				break;
			case LEGACY_TEXT:
				write(((ILegacyText)geometry).getRectangle().asMultiPolygon());
				break;
			case MULTI_POINT:
				write((IMultiPoint)geometry);
				break;
			case CURVE:
				write((ICurve)geometry);
				break;
			case MULTI_CURVE:
				write((IMultiCurve)geometry);
				break;
			case POINT:
				write((IPoint)geometry);
				break;
			case POLYGON:
				write((IPolygon)geometry);
				break;
			case MULTI_POLYGON:
				write((IMultiPolygon)geometry);
				break;
			case MULTI_FEATURE_GEOMETRY:
				write((IMultiFeatureGeometry)geometry);
				break;
			case RECTANGLE:
				write(((IRectangle)geometry).asMultiPolygon());
				break;
			case ROUNDED_RECTANGLE:
				write(((ILegacyRoundedRectangle)geometry).asMultiPolygon());
				break;
			case RING:
				write((IRing)geometry);
				break;
			case LINE_STRING:
				write((ILineString)geometry);
				break;
			default:
				// Thrown before any member is written, so an unsupported type leaves no partial
				// output.
				throw new UnsupportedOperationException();
		}

		// The crs member comes after type and coordinates. For a collection it comes after the
		// geometries array and after each member's own crs.
		final CoordSys geometryCoordSys = geometry.getCoordSys();

		if(!m_parent.equivalent(geometryCoordSys)) {
			m_crsWriter.write(geometryCoordSys);
		}

		// Flushed after every geometry, including each member of a collection.
		m_jacksonWriter.flush();
	}

	/**
	 * @see #write(IGeometry)
	 */
	public void writeAsObject(final IGeometry toWrite) {
		m_jacksonWriter.writeStartObject();
		write(toWrite);
		m_jacksonWriter.writeEndObject();
		m_jacksonWriter.flush();
	}

	/**
	 * A Point's coordinates are one flat [x, y] array with no nested position array. Only x and y
	 * are written.
	 */
	private void write(final IPoint point) {
		m_jacksonWriter.writeStringField("type", "Point");
		m_jacksonWriter.writeArrayFieldStart("coordinates");
		writeCoordinate(point.getX(), point.getY());
		m_jacksonWriter.writeEndArray();
	}

	private void write(final IMultiPoint multiPoint) {
		m_jacksonWriter.writeStringField("type", "MultiPoint");
		m_jacksonWriter.writeArrayFieldStart("coordinates");
		writeCoordinates(multiPoint.getDirectPositionIterator());
		m_jacksonWriter.writeEndArray();
	}

	private void write(final ICurve curve) {
		m_jacksonWriter.writeStringField("type", "LineString");
		m_jacksonWriter.writeArrayFieldStart("coordinates");

		// Curved segments are written as their line string form.
		final ILineString lineString = curve.asLineString();
		writeCoordinates(lineString.getControlPointIterator());

		m_jacksonWriter.writeEndArray();
	}

	/**
	 * Each curve becomes its own nested position array, so two curves give [[[x, y], ...], [[x,
	 * y], ...]].
	 */
	private void write(final IMultiCurve multiCurve) {
		m_jacksonWriter.writeStringField("type", "MultiLineString");
		m_jacksonWriter.writeArrayFieldStart("coordinates");
		for (final ICurve curve : multiCurve) {
			m_jacksonWriter.writeStartArray();

			// Curved segments are written as their line string form.
			final ILineString lineString = curve.asLineString();
			writeCoordinates(lineString.getControlPointIterator());

			m_jacksonWriter.writeEndArray();
		}
		m_jacksonWriter.writeEndArray();
	}

	private void write(final IPolygon polygon) {
		m_jacksonWriter.writeStringField("type", "Polygon");
		m_jacksonWriter.writeArrayFieldStart("coordinates");
		writeRings(polygon);
		m_jacksonWriter.writeEndArray();
	}

	private void write(final IMultiPolygon multiPolygon) {
		m_jacksonWriter.writeStringField("type", "MultiPolygon");
		m_jacksonWriter.writeArrayFieldStart("coordinates");
		for (final IPolygon polygon : multiPolygon) {
			m_jacksonWriter.writeStartArray();
			writeRings(polygon);
			m_jacksonWriter.writeEndArray();
		}
		m_jacksonWriter.writeEndArray();
	}

	private void write(final IMultiFeatureGeometry multiFeatureGeometry) {
		/**
		 * Ensure each geometry sub-object is in the coordsys of its parent geometry.
		 */
		final GeometryWriter w;
		// Members are compared against the collection's CoordSys rather than this writer's parent.
		// A member in the collection's CoordSys then gets no crs, and the collection's own crs is
		// decided afterwards by write(IGeometry).
		if (m_parent.equivalent(multiFeatureGeometry.getCoordSys())) {
			w = this;
		} else {
			// The new writer uses the same generator, so its output lands inside the geometries
			// array opened below.
			w = new GeometryWriter(m_jsonGenerator, multiFeatureGeometry.getCoordSys());
		}

		m_jacksonWriter.writeStringField("type", "GeometryCollection");
		m_jacksonWriter.writeArrayFieldStart("geometries");
		for (final IFeatureGeometry featureGeometry : multiFeatureGeometry) {
			// Each member needs its own braces because write(IGeometry) writes only members.
			m_jacksonWriter.writeStartObject();
			w.write(featureGeometry);
			m_jacksonWriter.writeEndObject();
		}
		m_jacksonWriter.writeEndArray();
	}

	/**
	 * A ring is written as a Polygon with that single ring: [[[x, y], ...]].
	 */
	private void write(final IRing ring) {
		m_jacksonWriter.writeStringField("type", "Polygon");
		m_jacksonWriter.writeArrayFieldStart("coordinates");
		// A polygon's coordinates are a list of rings.
		m_jacksonWriter.writeStartArray();
		writeCoordinates(ring.asLineString().getControlPointIterator());
		m_jacksonWriter.writeEndArray();
		m_jacksonWriter.writeEndArray();
	}

	private void write(final ILineString lineString) {
		m_jacksonWriter.writeStringField("type", "LineString");
		m_jacksonWriter.writeArrayFieldStart("coordinates");
		writeCoordinates(lineString.getControlPointIterator());
		m_jacksonWriter.writeEndArray();
	}

	/**
	 * Writes bare numbers without brackets, so the caller must open and close the position array.
	 */
	public void writeCoordinate(final double x, final double y) {
		m_jacksonWriter.writeNumber(x);
		m_jacksonWriter.writeNumber(y);
	}

	public void writeCoordinates(final IDirectPositionIterator directPositionIterator) {
		// One DirectPosition is refilled for every position. An empty iterator writes nothing,
		// which leaves the enclosing array empty.
		final DirectPosition dp = new DirectPosition();
		while (directPositionIterator.hasNext()) {
			directPositionIterator.nextDirectPosition(dp);

			m_jacksonWriter.writeStartArray();
			writeCoordinate(dp.getX(), dp.getY());
			m_jacksonWriter.writeEndArray();
		}
	}

	/**
	 * Writes only the ring arrays of a polygon, with no type and no outer array. The exterior ring
	 * goes first because GeoJson reads the first ring as the exterior and any further rings as
	 * holes.
	 */
	private void writeRings(final IPolygon polygon) {
		IRing ring = polygon.getExteriorRing();
		ILineString lineString = ring.asLineString();
		m_jacksonWriter.writeStartArray();
		writeCoordinates(lineString.getControlPointIterator());
		m_jacksonWriter.writeEndArray();

		for (final Iterator<IRing> ringIterator = polygon.getInteriorRingIterator(); ringIterator.hasNext();) {
			ring = ringIterator.next();
			lineString = ring.asLineString();
			m_jacksonWriter.writeStartArray();
			writeCoordinates(lineString.getControlPointIterator());
			m_jacksonWriter.writeEndArray();
		}
	}
}
