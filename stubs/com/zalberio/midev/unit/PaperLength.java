// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.unit;

/** A length on paper or screen, in pixels or points. */
public final class PaperLength {
    /** The units a paper length is in. */
    public enum Unit { PIXEL, POINT }

    private final double m_value;
    private final Unit m_unit;

    public PaperLength(double value, Unit unit) {
        m_value = value;
        m_unit = unit;
    }

    public double getValue() {
        return m_value;
    }

    public Unit getUnit() {
        return m_unit;
    }
}
