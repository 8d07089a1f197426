// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.style.mapbasic;

/** The values of a MapBasic symbol. */
public interface IMapBasicSymbolProperties {
}
