// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.coordsys;

import com.zalberio.midev.util.Code;

import java.util.Arrays;
import java.util.List;

/** The codes that name a coordinate system. */
public final class CodeSet {
    private final List<Code> m_codes;

    public CodeSet(Code... codes) {
        m_codes = Arrays.asList(codes);
    }

    /** The first code of that authority, or null. */
    public Code getFirstCode(String authority) {
        for (Code code : m_codes) {
            if (code.getAuthority().equals(authority)) {
                return code;
            }
        }
        return null;
    }

    boolean containsAny(CodeSet other) {
        return m_codes.stream().anyMatch(c -> other.m_codes.stream().anyMatch(o -> o.toString().equals(c.toString())));
    }
}
