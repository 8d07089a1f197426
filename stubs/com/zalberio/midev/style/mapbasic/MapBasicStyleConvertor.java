// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.style.mapbasic;

import com.zalberio.midev.style.IAreaStyle;
import com.zalberio.midev.style.ICompositeStyle;
import com.zalberio.midev.style.IInterior;
import com.zalberio.midev.style.ILineStyle;
import com.zalberio.midev.style.IPointStyle;
import com.zalberio.midev.unit.PaperLength;

import java.awt.Color;

/** Turns styles back into MapBasic values, the inverse of SimpleStyleFactory. */
public final class MapBasicStyleConvertor {
    /** MapBasic's default pen, Pen (1, 2, 0). */
    private static final MapBasicPenProperties DEFAULT_PEN = new MapBasicPenProperties(1, 2, new Color(0));
    /** MapBasic's default brush, Brush (2, 16777215, 16777215). */
    private static final MapBasicBrushProperties DEFAULT_BRUSH =
            new MapBasicBrushProperties(2, new Color(16777215), new Color(16777215));
    /** MapBasic's default symbol, Symbol (35, 0, 12). */
    private static final IMapBasicSymbolProperties DEFAULT_SYMBOL = new MapBasic30SymbolProperties(35, new Color(0), 12);

    private MapBasicStyleConvertor() {
    }

    /** A pen; a width in points is written as MapBasic's tenths of a point over 10. */
    public static MapBasicPenProperties getStringTokens(ILineStyle lineStyle) {
        final PaperLength width = lineStyle.getWidth();
        Integer mapBasicWidth = null;
        if (width != null) {
            final double value = width.getUnit() == PaperLength.Unit.POINT ? width.getValue() * 10 + 10 : width.getValue();
            mapBasicWidth = (int) Math.round(value);
        }
        return new MapBasicPenProperties(mapBasicWidth, lineStyle.getPattern(), lineStyle.getColor());
    }

    /** A pen and a brush; with defaults, an absent border or interior gives MapBasic's default one. */
    public static MapBasicAreaProperties getStringTokens(IAreaStyle areaStyle, boolean withDefaults) {
        final ILineStyle border = areaStyle.getBorder();
        final IInterior interior = areaStyle.getInterior();
        MapBasicPenProperties pen = withDefaults ? DEFAULT_PEN : null;
        if (border != null) {
            pen = getStringTokens(border);
        }
        MapBasicBrushProperties brush = withDefaults ? DEFAULT_BRUSH : null;
        if (interior != null) {
            brush = new MapBasicBrushProperties(interior.getPattern(), interior.getForeground(),
                    interior.isTransparent() ? null : interior.getBackground());
        }
        return new MapBasicAreaProperties(pen, brush);
    }

    public static IMapBasicSymbolProperties getStringTokens(IPointStyle pointStyle) {
        return pointStyle.getSymbol();
    }

    /** All three parts; an absent one gives MapBasic's default. */
    public static MapBasicCompositeProperties getStringTokens(ICompositeStyle compositeStyle) {
        final IPointStyle pointStyle = compositeStyle.getPointStyle();
        final ILineStyle lineStyle = compositeStyle.getLineStyle();
        final IAreaStyle areaStyle = compositeStyle.getAreaStyle();
        return new MapBasicCompositeProperties(
                pointStyle == null ? DEFAULT_SYMBOL : getStringTokens(pointStyle),
                lineStyle == null ? DEFAULT_PEN : getStringTokens(lineStyle),
                areaStyle == null ? new MapBasicAreaProperties(DEFAULT_PEN, DEFAULT_BRUSH) : getStringTokens(areaStyle, true));
    }
}
