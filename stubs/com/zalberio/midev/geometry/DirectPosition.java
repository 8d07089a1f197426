// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry;

/** A position: x, y and an optional z. */
public final class DirectPosition {
    private double m_x;
    private double m_y;
    private double m_z = Double.NaN;

    public DirectPosition() {
    }

    public DirectPosition(double x, double y) {
        setCoordinates(x, y);
    }

    public DirectPosition(double x, double y, double z) {
        this(x, y);
        m_z = z;
    }

    public double getX() {
        return m_x;
    }

    public double getY() {
        return m_y;
    }

    void setCoordinates(double x, double y) {
        m_x = x;
        m_y = y;
    }
}
