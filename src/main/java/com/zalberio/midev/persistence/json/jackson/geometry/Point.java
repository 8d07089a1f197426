/*
 * Reads a GeoJSON point whose coordinates are a single 2D or 3D position, and compares points by
 * their position contents as well as the inherited state.
 */
package com.zalberio.midev.persistence.json.jackson.geometry;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.Preconditions;

import java.util.Arrays;

public final class Point extends AbstractGeometry {
	private final double[] m_coordinates;

	@JsonCreator
	public Point(@JsonProperty("coordinates") double[] coordinates,
				  @JsonProperty("crs") @JsonDeserialize(using = CrsDeserializer.class) String crs,
				  @JsonProperty("bbox") double[] bbox
	) {
		super(bbox, crs);

		// The coordinates property is not marked required, so an absent member reaches here as
		// null and is rejected.
		Preconditions.checkArgument(coordinates != null, "Specified coordinates cannot be null.");
		// [139.0, 41.4] passes with length 2, while [139.0] or a four-value array throws an
		// IllegalArgumentException.
		Preconditions.checkArgument(coordinates.length == 2 || coordinates.length == 3, "Specified coordinates must be of length 2 or 3: %s.", coordinates.length);

		// The caller's array is kept as is, and the getter returns that same array, so changing it
		// also changes equals and hashCode.
		m_coordinates = coordinates;
	}

	public double[] getCoordinates() {
		return m_coordinates;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;

		Point point = (Point) o;
		// Arrays.equals compares the values element by element, not by array identity.
		return Arrays.equals(m_coordinates, point.m_coordinates);
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + Arrays.hashCode(m_coordinates);
		return result;
	}
}
