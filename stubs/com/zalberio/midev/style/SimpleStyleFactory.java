// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.style;

import com.google.common.base.Preconditions;
import com.zalberio.midev.style.mapbasic.IMapBasicSymbolProperties;
import com.zalberio.midev.unit.PaperLength;

import java.awt.Color;

/** Makes styles from MapBasic values. */
public final class SimpleStyleFactory {
    private SimpleStyleFactory() {
    }

    public static IPointStyle createStyle(IMapBasicSymbolProperties symbol) {
        return () -> symbol;
    }

    public static ILineStyle createPen(Integer pattern, PaperLength width, Color color) {
        return new Pen(pattern, width, color);
    }

    public static IInterior createBrush(Integer pattern, Color foreground, Color background, boolean transparent) {
        return new Brush(pattern, foreground, background, transparent);
    }

    /** MapBasic pen widths 1 to 7 are pixels; from 11 up they are tenths of a point over 10. */
    public static PaperLength getPenWidth(float width) {
        return width > 10 ? new PaperLength((width - 10) / 10, PaperLength.Unit.POINT)
                : new PaperLength(width, PaperLength.Unit.PIXEL);
    }

    /** MapBasic pen patterns run from 1 to 118. */
    public static Integer getPenPattern(int pattern) {
        Preconditions.checkArgument(pattern >= 1 && pattern <= 118, "Not a MapBasic pen pattern: %s", pattern);
        return pattern;
    }

    private static final class Pen implements ILineStyle {
        private final Integer m_pattern;
        private final PaperLength m_width;
        private final Color m_color;

        Pen(Integer pattern, PaperLength width, Color color) {
            m_pattern = pattern;
            m_width = width;
            m_color = color;
        }

        @Override
        public Integer getPattern() {
            return m_pattern;
        }

        @Override
        public PaperLength getWidth() {
            return m_width;
        }

        @Override
        public Color getColor() {
            return m_color;
        }
    }

    private static final class Brush implements IInterior {
        private final Integer m_pattern;
        private final Color m_foreground;
        private final Color m_background;
        private final boolean m_transparent;

        Brush(Integer pattern, Color foreground, Color background, boolean transparent) {
            m_pattern = pattern;
            m_foreground = foreground;
            m_background = background;
            m_transparent = transparent;
        }

        @Override
        public Integer getPattern() {
            return m_pattern;
        }

        @Override
        public Color getForeground() {
            return m_foreground;
        }

        @Override
        public Color getBackground() {
            return m_background;
        }

        @Override
        public boolean isTransparent() {
            return m_transparent;
        }
    }
}
