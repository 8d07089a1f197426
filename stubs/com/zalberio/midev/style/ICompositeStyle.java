// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.style;

/** A point, a line and an area style, any of which may be null. */
public interface ICompositeStyle extends IStyle {
    IPointStyle getPointStyle();

    void setPointStyle(IPointStyle pointStyle);

    ILineStyle getLineStyle();

    void setLineStyle(ILineStyle lineStyle);

    IAreaStyle getAreaStyle();

    void setAreaStyle(IAreaStyle areaStyle);
}
