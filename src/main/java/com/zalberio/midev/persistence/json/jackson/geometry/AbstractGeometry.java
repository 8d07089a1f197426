/*
 * Root of the Jackson-mapped GeoJSON geometry classes, holding the optional bbox and crs that
 * every geometry type shares. Jackson chooses the concrete subclass by the name in the "type"
 * property, and the subclasses register themselves here. Equality takes the exact class, the bbox
 * contents and the crs string into account.
 */
package com.zalberio.midev.persistence.json.jackson.geometry;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.Objects;

/**
 * All json-based geometry classes derive from this abstract class.
 *
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        property = "type",
        visible = false
)
@JsonNaming(PropertyNamingStrategy.PascalCaseStrategy.class)
@JsonSubTypes({
        // visible=false means the "type" value only selects the subclass and is not passed to the
        // constructors; with Id.NAME, the type name of each subtype here is whatever that class
        // declares, or Jackson's default name for it.
        @JsonSubTypes.Type(value = Point.class),
        @JsonSubTypes.Type(value = Polygon.class),
        @JsonSubTypes.Type(value = LineString.class),
        @JsonSubTypes.Type(value = MultiPoint.class),
        @JsonSubTypes.Type(value = MultiLineString.class),
        @JsonSubTypes.Type(value = MultiPolygon.class),
        @JsonSubTypes.Type(value = GeometryCollection.class)
})
public abstract class AbstractGeometry {

    // Either null or exactly four values, checked in the constructor and stored without copying.
    private final double[] m_bbox;

    private final String m_crs;

    AbstractGeometry(final double[] bbox, final String crs) {
        // Throws IllegalArgumentException for any other length, including an empty array.
        Preconditions.checkArgument(bbox == null || bbox.length == 4);

        m_bbox = bbox;
        m_crs = crs;
    }

    public final double[] getBbox() {
        return m_bbox;
    }

    public final String getCrs() {
        return m_crs;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final AbstractGeometry that = (AbstractGeometry) o;
        // Arrays.equals compares the bbox by content, and two null boxes count as equal.
        return Arrays.equals(m_bbox, that.m_bbox) &&
                Objects.equals(m_crs, that.m_crs);
    }

    @Override
    public int hashCode() {
        return Objects.hash(Arrays.hashCode(m_bbox), m_crs);
    }
}
