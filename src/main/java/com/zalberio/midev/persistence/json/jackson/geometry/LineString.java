/*
 * Reads a GeoJSON line string made of a list of positions, with optional crs and bbox members, and
 * rejects any list with fewer than two positions.
 */
package com.zalberio.midev.persistence.json.jackson.geometry;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.Preconditions;

import java.util.List;

public final class LineString extends AbstractCoordinateGeometry<double[]> {
	@JsonCreator
	public LineString(@JsonProperty(value = "coordinates", required = true ) List<double[]> coordinates,
					   @JsonProperty("crs") @JsonDeserialize(using = CrsDeserializer.class) String crs,
					   @JsonProperty("bbox") double[] bbox
	) {
		super(coordinates, crs, bbox, AbstractCoordinateGeometry.LineStringEqualityHelper.getInstance());

		// This check runs after the super call. A one-position list such as [[1.0, 2.0]] gives
		// size 1 and fails with an IllegalArgumentException whose message ends in ": 1."
		Preconditions.checkArgument(coordinates.size() > 1, "Specified number of coordinates must be greater than 1: %s.", coordinates.size());
	}
}
