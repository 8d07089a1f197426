/*
 * Writes a GeoJSON named-CRS member for a coordinate system into an output stream owned by the
 * given JacksonWriter. write emits only the "crs" field, so the caller must already have an object
 * open; writeAsObject wraps that field in an object of its own.
 */
package com.zalberio.midev.persistence.json.jackson.geometry;

import com.zalberio.midev.coordsys.CodeSet;
import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.persistence.json.jackson.JacksonWriter;
import com.zalberio.midev.util.Code;

/**
 * Writes a CRS definition for a geometry.
 *
 */
public final class CrsWriter {

    private final JacksonWriter m_jacksonWriter;

    public CrsWriter(final JacksonWriter jacksonWriter) {
        m_jacksonWriter = jacksonWriter;
    }

    /**
     * Writes a CRS definition.
     * @param coordSys
     */
    public void write(final CoordSys coordSys) {
        final CodeSet codes = coordSys.getCodes();
        // The "epsg" code takes priority, and the "mapinfo" code is used only when the code set
        // has no EPSG entry.
        Code code = codes.getFirstCode("epsg");
        if (code == null) {
            code = codes.getFirstCode("mapinfo");
        }
        // The output is "crs": {"type": "name", "properties": {"name": <code>}}; the two end calls
        // below close properties first and then crs.
        m_jacksonWriter.writeObjectFieldStart("crs");
        m_jacksonWriter.writeStringField("type", "name");
        m_jacksonWriter.writeObjectFieldStart("properties");
        m_jacksonWriter.writeStringField("name", code.toString());
        m_jacksonWriter.writeEndObject();
        m_jacksonWriter.writeEndObject();
    }


    public void writeAsObject(final CoordSys coordSys) {
        m_jacksonWriter.writeStartObject();
        write(coordSys);
        m_jacksonWriter.writeEndObject();
    }

}
