// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.coordsys;

/** A coordinate system, known by its codes. */
public final class CoordSys {
    private final CodeSet m_codes;

    public CoordSys(CodeSet codes) {
        m_codes = codes;
    }

    public CodeSet getCodes() {
        return m_codes;
    }

    /** True when both carry a same code. */
    public boolean equivalent(CoordSys other) {
        return other != null && m_codes.containsAny(other.m_codes);
    }
}
