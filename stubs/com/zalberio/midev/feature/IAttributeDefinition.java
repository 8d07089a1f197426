// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.feature;

/** The name and type of an attribute. */
public interface IAttributeDefinition {
    String getName();

    AttributeType getDataType();

    int getDecimals();

    int getWidth();
}
