// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.style;

/** A style for drawing a geometry. */
public interface IStyle {
}
