/*
 * Gives each coordinate-based GeoJSON geometry value equality over its coordinate list, whose
 * element type depends on the geometry's nesting depth. The type is plain double[] for a line, one
 * list level deeper for a multi-line or polygon, and two levels deeper for a multi-polygon. Each
 * subclass passes an IEqualityHelper for its element type to the constructor. equals and hashCode
 * first apply the bbox and crs rules of AbstractGeometry, then hand the coordinates to that
 * helper. The helpers nest: PolygonHelper delegates each element to MultiLineStringHelper, which
 * delegates to LineStringEqualityHelper, which compares the double arrays.
 */
package com.zalberio.midev.persistence.json.jackson.geometry;

import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Base class for Jackson geometry classes that store coordinates.
 * @param <T> The collection proxy object type that describes the coordinate(s).
 */
public abstract class AbstractCoordinateGeometry<T> extends AbstractGeometry {

    /**
     * Must be non-null, as checked in the constructor; the list is stored as given, so changes
     * made through the caller's reference show up here.
     */
    private final List<T> m_coordinates;
    /**
     * Supplies element-aware equals and hashCode, because List.equals on double[] elements would
     * compare array identity rather than contents.
     */
    private final IEqualityHelper<T> m_equalityHelper;

    AbstractCoordinateGeometry(final List<T> coordinates, final String crs, final double[] bbox,
            final IEqualityHelper<T> equalityHelper) {
        // bbox must be null or hold exactly 4 values, which the superclass checks before the
        // coordinate checks run.
        super(bbox, crs);
        Preconditions.checkArgument(equalityHelper != null);
        Preconditions.checkArgument(coordinates != null, "Specified coordinates cannot be null.");
        m_coordinates = coordinates;
        m_equalityHelper = equalityHelper;
    }

    public List<T> getCoordinates() {
        return m_coordinates;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        // An unchecked cast; getClass() equality above means both objects are the same subclass
        // and so use the same helper type.
        final AbstractCoordinateGeometry<T> that = (AbstractCoordinateGeometry<T>) o;
        if (m_coordinates == that.m_coordinates) {
            return true;
        }
        if (m_coordinates == null || that.m_coordinates == null) {
            return false;
        }
        // A quick size rejection before the helper walks the elements; the helpers repeat the same
        // test themselves.
        if (m_coordinates.size() != that.m_coordinates.size()) {
            return false;
        }
        // Only this object's helper is used, which is sound because the class match above ties
        // both sides to the same helper type.
        return m_equalityHelper.equals(m_coordinates, that.m_coordinates);
    }

    @Override
    public int hashCode() {
        // Hashes the helper's content-based value, so equal coordinate arrays give equal hashes,
        // consistent with equals.
        return Objects.hash(super.hashCode(), m_equalityHelper.hashCode(m_coordinates));
    }
    

    /**
     * A strategy providing <tt>equals</tt> and <tt>hashcode</tt> methods for the
     * generic types used by the {@link AbstractCoordinateGeometry} class.
     */
    interface IEqualityHelper<T> {
        boolean equals(List<T> coordinates1, List<T> coordinates2);
        int hashCode(List<T> coordinate);
    }

    /**
     * Compares a flat list of positions element by element with Arrays.equals.
     */
    static final class LineStringEqualityHelper implements IEqualityHelper<double[]> {
        private static LineStringEqualityHelper INSTANCE = new LineStringEqualityHelper();

        static LineStringEqualityHelper getInstance() {
            return INSTANCE;
        }

        private LineStringEqualityHelper() { }

        @Override
        public boolean equals(final List<double[]> coordinates1, final List<double[]> coordinates2) {
            final int len = coordinates1.size();
            // coordinates1 must be non-null because its size is read first; a null coordinates2
            // gives false.
            if (coordinates2 == null || coordinates2.size() != len) {
                return false;
            }
            for (int i = 0; i < len; i++) {
                // Arrays.equals on double[] compares bit patterns, so NaN equals NaN but 0.0 and
                // -0.0 differ, and arrays of different length (2D vs 3D) are unequal.
                if (!Arrays.equals(coordinates1.get(i), coordinates2.get(i))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode(final List<double[]> coordinates) {
            // Folds each array hash into a running value: starting from 1, one coordinate with
            // hash h gives Objects.hash(1, h) = 31*(31+1)+h = 992+h, and each further coordinate
            // repeats the fold on that result.
            int hashCode = 1;
            for (double[] coordinate : coordinates) {
                hashCode = Objects.hash(hashCode, Arrays.hashCode(coordinate));
            }
            return hashCode;
        }
    }

    /**
     * Handles one extra nesting level by treating each inner list as a line string and delegating
     * to that helper.
     */
    static final class MultiLineStringHelper implements IEqualityHelper<List<double[]>> {
        private static MultiLineStringHelper INSTANCE = new MultiLineStringHelper();

        static MultiLineStringHelper getInstance() {
            return INSTANCE;
        }

        private final IEqualityHelper<double[]> m_lineStringHelper;

        private MultiLineStringHelper() {
            // Creates its own private instance of the line-string helper; the helper has no state,
            // so this behaves the same as the shared one.
            m_lineStringHelper = new LineStringEqualityHelper();
        }

        @Override
        public boolean equals(final List<List<double[]>> coordinates1, final List<List<double[]>> coordinates2) {
            final int len = coordinates1.size();
            if (coordinates2 == null || coordinates2.size() != len) {
                return false;
            }
            for (int i = 0; i < len; i++) {
                if (!m_lineStringHelper.equals(coordinates1.get(i), coordinates2.get(i))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode(final List<List<double[]>> coordinates) {
            int hashCode = 1;
            // A null list hashes to 1, the seed value, instead of throwing.
            if (coordinates != null) {
                for (List<double[]> coordinate : coordinates) {
                    hashCode = Objects.hash(hashCode, m_lineStringHelper.hashCode(coordinate));
                }
            }
            return hashCode;
        }
    }

    /**
     * Handles the deepest nesting, a list of ring lists, by delegating each element to a
     * multi-line-string helper.
     */
    static final class PolygonHelper implements IEqualityHelper<List<List<double[]>>> {
        private static final PolygonHelper INSTANCE = new PolygonHelper();

        static PolygonHelper getInstance() {
            return INSTANCE;
        }

        private final MultiLineStringHelper m_helper;

        private PolygonHelper() {
            m_helper = new MultiLineStringHelper();
        }

        @Override
        public boolean equals(final List<List<List<double[]>>> coordinates1, final List<List<List<double[]>>> coordinates2) {
            final int len = coordinates1.size();
            if (coordinates2 == null || coordinates2.size() != len) {
                return false;
            }
            for (int i = 0; i < len; i++) {
                if (!m_helper.equals(coordinates1.get(i), coordinates2.get(i))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode(final List<List<List<double[]>>> coordinates) {
            // Uses the same fold as the other helpers, one level up: each element's hash comes
            // from the multi-line helper.
            int hashCode = 1;
            if (coordinates != null) {
                for (List<List<double[]>> coordinate : coordinates) {
                    hashCode = Objects.hash(hashCode, m_helper.hashCode(coordinate));
                }
            }
            return hashCode;
        }
    }
}
