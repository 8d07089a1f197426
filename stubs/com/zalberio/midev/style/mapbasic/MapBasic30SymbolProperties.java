// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.style.mapbasic;

import java.awt.Color;

/** A MapBasic 3.0 symbol: shape, colour and size. */
public final class MapBasic30SymbolProperties implements IMapBasicSymbolProperties {
    private final Integer m_shape;
    private final Color m_color;
    private final Integer m_size;

    public MapBasic30SymbolProperties(Integer shape, Color color, Integer size) {
        m_shape = shape;
        m_color = color;
        m_size = size;
    }

    public Integer getShape() {
        return m_shape;
    }

    public Color getColor() {
        return m_color;
    }

    public Integer getSize() {
        return m_size;
    }
}
