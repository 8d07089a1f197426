/*
 * Reads a GeoJSON polygon as a list of rings, each a list of positions, with optional crs and bbox
 * members.
 */
package com.zalberio.midev.persistence.json.jackson.geometry;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.Preconditions;

import java.util.List;

public final class Polygon extends AbstractCoordinateGeometry<List<double[]>> {
	@JsonCreator
	public Polygon(@JsonProperty(value = "coordinates", required = true ) List<List<double[]>> coordinates,
					   @JsonProperty("crs") @JsonDeserialize(using = CrsDeserializer.class) String crs,
					   @JsonProperty("bbox") double[] bbox
	) {
		// A polygon's rings have the same List<List<double[]>> shape as a multi line string, so
		// that helper is passed.
		super(coordinates, crs, bbox, AbstractCoordinateGeometry.MultiLineStringHelper.getInstance());

		// At least one ring is required. Ring lengths are not checked here.
		Preconditions.checkArgument(!coordinates.isEmpty(), "Specified coordinates cannot be empty.");
	}
}
