// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.style;

/** A border and an interior, either of which may be null. */
public interface IAreaStyle extends IStyle {
    ILineStyle getBorder();

    IInterior getInterior();
}
