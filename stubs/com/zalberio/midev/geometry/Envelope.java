// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry;

/** An axis-aligned box; empty where a lower value exceeds its upper one. */
public final class Envelope {
    private final double m_llx;
    private final double m_lly;
    private final double m_urx;
    private final double m_ury;
    private final SpatialInfo m_spatialInfo;

    public Envelope(double llx, double lly, double urx, double ury, SpatialInfo spatialInfo) {
        m_llx = llx;
        m_lly = lly;
        m_urx = urx;
        m_ury = ury;
        m_spatialInfo = spatialInfo;
    }

    public boolean isEmpty() {
        return !(m_llx <= m_urx && m_lly <= m_ury);
    }

    public double getLLX() {
        return m_llx;
    }

    public double getLLY() {
        return m_lly;
    }

    public double getURX() {
        return m_urx;
    }

    public double getURY() {
        return m_ury;
    }

    public SpatialInfo getSpatialInfo() {
        return m_spatialInfo;
    }

    /** The smallest box holding both; a null or empty other leaves this one. */
    public Envelope union(Envelope other) {
        if (other == null || other.isEmpty()) {
            return this;
        }
        if (isEmpty()) {
            return other;
        }
        return new Envelope(Math.min(m_llx, other.m_llx), Math.min(m_lly, other.m_lly),
                Math.max(m_urx, other.m_urx), Math.max(m_ury, other.m_ury), m_spatialInfo);
    }
}
