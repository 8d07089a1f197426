// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.ILegacyText;
import com.zalberio.midev.geometry.IRectangle;

/** For callers: a text and the rectangle it fills. */
public final class LegacyText extends LegacyShape implements ILegacyText {
    private final String m_text;
    private final Rectangle m_rectangle;

    public LegacyText(String text, Rectangle rectangle) {
        super(rectangle.m_box);
        m_text = text;
        m_rectangle = rectangle;
    }

    @Override
    public IRectangle getRectangle() {
        return m_rectangle;
    }

    @Override
    public GeometryType getType() {
        return GeometryType.LEGACY_TEXT;
    }
}
