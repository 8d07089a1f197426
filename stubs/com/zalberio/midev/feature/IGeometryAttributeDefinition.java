// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.feature;

import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.style.IStyle;

/** A geometry attribute: its spatial info, default style and the attribute that holds its style. */
public interface IGeometryAttributeDefinition extends IAttributeDefinition {
    IStyle getDefaultStyle();

    SpatialInfo getSpatialInfo();

    String getDefaultStyleAttribute();
}
