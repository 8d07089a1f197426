// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.style;

import com.zalberio.midev.style.mapbasic.IMapBasicSymbolProperties;

/** A symbol. */
public interface IPointStyle extends IStyle {
    IMapBasicSymbolProperties getSymbol();
}
