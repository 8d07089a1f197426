// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.style;

import com.zalberio.midev.unit.PaperLength;

import java.awt.Color;

/** A pen: pattern, width and colour. */
public interface ILineStyle extends IStyle {
    Integer getPattern();

    PaperLength getWidth();

    Color getColor();
}
