/*
 * Reads a GeoJSON multi polygon, where each element of coordinates is one polygon's list of rings
 * and each ring is a list of positions.
 */
package com.zalberio.midev.persistence.json.jackson.geometry;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.Preconditions;

import java.util.List;

public final class MultiPolygon extends AbstractCoordinateGeometry<List<List<double[]>>> {
	@JsonCreator
	public MultiPolygon(@JsonProperty(value = "coordinates", required = true ) List<List<List<double[]>>> coordinates,
					   @JsonProperty("crs") @JsonDeserialize(using = CrsDeserializer.class) String crs,
					   @JsonProperty("bbox") double[] bbox
	) {
		// The element type List<List<double[]>> is one polygon's rings, so the polygon helper is
		// passed.
		super(coordinates, crs, bbox, AbstractCoordinateGeometry.PolygonHelper.getInstance());

		// An empty outer list throws an IllegalArgumentException. Polygons and rings nested inside
		// it are not checked here.
		Preconditions.checkArgument(!coordinates.isEmpty(), "Specified coordinates cannot be empty or null.");
	}
}
