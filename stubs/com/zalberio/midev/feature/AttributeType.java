// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.feature;

/** The types an attribute can have. */
public enum AttributeType {
    BINARY, BOOLEAN, BYTE, CHAR, DATE, DATE_TIME, DATE_TIME_ZONE, DBASE_DECIMAL, DOUBLE, FEATURE_GEOMETRY, FLOAT,
    INTEGER, LONG_INTEGER, SHORT_INTEGER, STRING, STYLE, TIME, TIMESPAN
}
