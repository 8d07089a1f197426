/*
 * Turns the deserialized JSON style objects into the model's IStyle types. convert dispatches on
 * the concrete class and maps point, line, area and composite MapBasic styles. Pens go through
 * toLineStyle and brushes through toInterior, both built by SimpleStyleFactory. A composite
 * converts each part that is present by calling convert again. Any other input, including
 * GridStyle, NamedStyle, MapBasicTextStyle, MapBasicFontStyle and null, throws
 * UnsupportedOperationException.
 */
package com.zalberio.midev.persistence.json.jackson.style;

import com.zalberio.midev.style.AreaStyle;
import com.zalberio.midev.style.CompositeStyle;
import com.zalberio.midev.style.IAreaStyle;
import com.zalberio.midev.style.ICompositeStyle;
import com.zalberio.midev.style.IInterior;
import com.zalberio.midev.style.ILineStyle;
import com.zalberio.midev.style.IPointStyle;
import com.zalberio.midev.style.IStyle;
import com.zalberio.midev.style.SimpleStyleFactory;
import com.zalberio.midev.style.mapbasic.MapBasicBrushProperties;
import com.zalberio.midev.style.mapbasic.MapBasicPenProperties;
import com.zalberio.midev.unit.PaperLength;

public final class StyleConverter {

    /**
     * Private so the class is used only through its static methods.
     */
    private StyleConverter() {
    }

    public static IStyle convert(final AbstractStyle abstractStyle) {

        // instanceof is false for null, so a null argument falls through every branch to the final
        // exception.
        if (abstractStyle instanceof MapBasicPointStyle) {
            final MapBasicPointStyle mapBasicPointStyle = (MapBasicPointStyle) abstractStyle;

            return SimpleStyleFactory.createStyle(mapBasicPointStyle.getMapBasicSymbol());
        }
        else if (abstractStyle instanceof MapBasicLineStyle) {
            final MapBasicLineStyle mapBasicLineStyle = (MapBasicLineStyle) abstractStyle;
            final MapBasicPenProperties mapBasicPen = mapBasicLineStyle.getMapBasicPen();

            return toLineStyle(mapBasicPen);
        }
        else if (abstractStyle instanceof MapBasicAreaStyle) {
            final MapBasicAreaStyle mapBasicAreaStyle = (MapBasicAreaStyle) abstractStyle;

            final MapBasicPenProperties mapBasicPen = mapBasicAreaStyle.getMapBasicPen();
            // A null pen passes a null border to AreaStyle, and a null brush likewise passes a
            // null interior.
            final ILineStyle border = mapBasicPen == null ? null : toLineStyle(mapBasicPen);

            final MapBasicBrushProperties mapBasicBrush = mapBasicAreaStyle.getMapBasicBrush();
            final IInterior interior = mapBasicBrush == null ? null : toInterior(mapBasicBrush);

            return new AreaStyle(border, interior);
        }
        else if (abstractStyle instanceof MapBasicCompositeStyle) {
            final MapBasicCompositeStyle mapBasicCompositeStyle = (MapBasicCompositeStyle) abstractStyle;

            final ICompositeStyle compositeStyle = new CompositeStyle();

            final MapBasicPointStyle mapBasicPointStyle = mapBasicCompositeStyle.getMapBasicPointStyle();
            if (mapBasicPointStyle != null) {
                // Each cast assumes convert returns the matching interface for that part; a result
                // of another type would raise ClassCastException.
                compositeStyle.setPointStyle((IPointStyle) convert(mapBasicPointStyle));
            }

            final MapBasicLineStyle mapBasicLineStyle = mapBasicCompositeStyle.getMapBasicLineStyle();
            if (mapBasicLineStyle != null) {
                compositeStyle.setLineStyle((ILineStyle) convert(mapBasicLineStyle));
            }

            final MapBasicAreaStyle mapBasicAreaStyle = mapBasicCompositeStyle.getMapBasicAreaStyle();
            if (mapBasicAreaStyle != null) {
                compositeStyle.setAreaStyle((IAreaStyle) convert(mapBasicAreaStyle));
            }

            return compositeStyle;
        }
        else {
            throw new UnsupportedOperationException();
        }
    }

    private static IInterior toInterior(MapBasicBrushProperties mapBasicBrush) {
        // The last argument is true exactly when the brush has no background color; the pattern
        // and foreground are passed as read.
        return SimpleStyleFactory.createBrush(
                mapBasicBrush.getPattern(),
                mapBasicBrush.getForegroundColor(),
                mapBasicBrush.getBackgroundColor(),
                mapBasicBrush.getBackgroundColor() == null);
    }

    private static ILineStyle toLineStyle(MapBasicPenProperties mapBasicPen) {
        final Integer width = mapBasicPen.getWidth();
        // Width is widened to float before lookup, so 2 becomes 2.0f. An absent width or pattern
        // stays null and is not defaulted here.
        final PaperLength penWidth = width == null ? null : SimpleStyleFactory.getPenWidth(width.floatValue());
        final Integer pattern = mapBasicPen.getPattern();
        final Integer penPattern = pattern == null ? null : SimpleStyleFactory.getPenPattern(pattern);
        return SimpleStyleFactory.createPen(penPattern, penWidth, mapBasicPen.getColor());
    }
}
