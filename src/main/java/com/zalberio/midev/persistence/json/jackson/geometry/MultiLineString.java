/*
 * Reads a GeoJSON multi line string, where each element of coordinates is one line's list of
 * positions, with optional crs and bbox members.
 */
package com.zalberio.midev.persistence.json.jackson.geometry;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.Preconditions;

import java.util.List;

public final class MultiLineString extends AbstractCoordinateGeometry<List<double[]>> {
    @JsonCreator
    public MultiLineString(@JsonProperty(value = "coordinates", required = true) List<List<double[]>> coordinates,
						    @JsonProperty("crs") @JsonDeserialize(using = CrsDeserializer.class) String crs,
						    @JsonProperty("bbox") double[] bbox
    ) {
        super(coordinates, crs, bbox, AbstractCoordinateGeometry.MultiLineStringHelper.getInstance());

        // Only the outer list is checked here, so an empty list throws an
        // IllegalArgumentException. The inner lists' lengths are not checked, so [[[0.0, 0.0]]]
        // passes this test.
        Preconditions.checkArgument(!coordinates.isEmpty(), "Specified coordinates cannot be empty or null.");
    }
}
