// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry;

/** The kinds of geometry. */
public enum GeometryType {
    POINT, MULTI_POINT, LINE_STRING, CURVE, MULTI_CURVE, RING, POLYGON, MULTI_POLYGON, MULTI_FEATURE_GEOMETRY,
    RECTANGLE, ROUNDED_RECTANGLE, ELLIPSE, LEGACY_ARC, LEGACY_TEXT
}
