// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.util;

/** A code of an authority, such as epsg:3857. */
public final class Code {
    private final String m_authority;
    private final String m_value;

    public Code(String authority, String value) {
        m_authority = authority;
        m_value = value;
    }

    public String getAuthority() {
        return m_authority;
    }

    /** The form authority:value, which CoordSysFactory reads back. */
    @Override
    public String toString() {
        return m_authority + ":" + m_value;
    }
}
