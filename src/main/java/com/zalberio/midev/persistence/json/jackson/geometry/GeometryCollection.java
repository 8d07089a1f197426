/*
 * Maps a GeoJSON GeometryCollection: a required list of member geometries plus the optional crs
 * and bbox handled by AbstractGeometry.
 */
package com.zalberio.midev.persistence.json.jackson.geometry;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.Preconditions;

import java.util.List;
import java.util.Objects;

/**
 * GeometryCollection json-based geometry created or parsed by Jackson.
 *
 */
public final class GeometryCollection extends AbstractGeometry {

    /**
     * Members keep their own crs; the converter gives those without one the collection's crs.
     */
    private final List<AbstractGeometry> m_geometries;

    /**
     * Jackson calls this constructor; leaving out "geometries" fails the parse because the
     * property is required, and an explicit null is rejected by the check below.
     */
    @JsonCreator
    GeometryCollection(@JsonProperty(value = "geometries", required = true) final List<AbstractGeometry> geometries,
                       @JsonProperty("crs") @JsonDeserialize(using = CrsDeserializer.class) final String crs,
                       @JsonProperty("bbox") final double[] bbox) {
        // The superclass validates the bbox length before the geometries are checked.
        super(bbox, crs);
        Preconditions.checkArgument(geometries != null, "Specified geometries cannot be null.");
        m_geometries = geometries;
    }

    public List<AbstractGeometry> getGeometries() {
        return m_geometries;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        final GeometryCollection that = (GeometryCollection) o;
        // List.equals calls each member's equals in order, so the members must match in class,
        // order and content.
        return Objects.equals(m_geometries, that.m_geometries);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), m_geometries);
    }

}
