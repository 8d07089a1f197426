// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.style;

/** A point, a line and an area style, each set or left null. */
public final class CompositeStyle implements ICompositeStyle {
    private IPointStyle m_pointStyle;
    private ILineStyle m_lineStyle;
    private IAreaStyle m_areaStyle;

    @Override
    public IPointStyle getPointStyle() {
        return m_pointStyle;
    }

    @Override
    public void setPointStyle(IPointStyle pointStyle) {
        m_pointStyle = pointStyle;
    }

    @Override
    public ILineStyle getLineStyle() {
        return m_lineStyle;
    }

    @Override
    public void setLineStyle(ILineStyle lineStyle) {
        m_lineStyle = lineStyle;
    }

    @Override
    public IAreaStyle getAreaStyle() {
        return m_areaStyle;
    }

    @Override
    public void setAreaStyle(IAreaStyle areaStyle) {
        m_areaStyle = areaStyle;
    }
}
