/*
 * Reads a GeoJSON multi point from a flat list of positions, with optional crs and bbox members.
 */
package com.zalberio.midev.persistence.json.jackson.geometry;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.Preconditions;

import java.util.List;

public final class MultiPoint extends AbstractCoordinateGeometry<double[]> {
	@JsonCreator
	public MultiPoint(@JsonProperty(value = "coordinates", required = true ) List<double[]> coordinates,
					   @JsonProperty("crs") @JsonDeserialize(using = CrsDeserializer.class) String crs,
					   @JsonProperty("bbox") double[] bbox
	) {
		// The helper is the same one LineString uses, since both hold a flat List<double[]> of
		// positions.
		super(coordinates, crs, bbox, LineStringEqualityHelper.getInstance());

		// A single position is allowed here, unlike in LineString. Only an empty list fails.
		Preconditions.checkArgument(!coordinates.isEmpty(), "Specified coordinates cannot be empty.");
	}
}
