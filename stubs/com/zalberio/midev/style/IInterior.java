// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.style;

import java.awt.Color;

/** A brush: pattern, colours and whether its background is transparent. */
public interface IInterior {
    Integer getPattern();

    Color getForeground();

    Color getBackground();

    boolean isTransparent();
}
