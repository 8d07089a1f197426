// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.coordsys.factory;

import com.google.common.base.Preconditions;
import com.zalberio.midev.coordsys.CodeSet;
import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.util.Code;

/** Makes coordinate systems from names of the form authority:value. */
public final class CoordSysFactory {
    private static final CoordSysFactory DEFAULT = new CoordSysFactory();

    private CoordSysFactory() {
    }

    public static CoordSysFactory getDefaultCoordSysFactory() {
        return DEFAULT;
    }

    /** For a name such as epsg:3857 or mapinfo:coordsys 1,104; a name without an authority is refused. */
    public CoordSys getCoordSys(String name) {
        final int colon = name.indexOf(':');
        Preconditions.checkArgument(colon > 0, "Not a name of the form authority:value: %s", name);
        return new CoordSys(new CodeSet(new Code(name.substring(0, colon).toLowerCase(), name.substring(colon + 1).trim())));
    }
}
