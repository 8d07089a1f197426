// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.feature;

/** For callers: an attribute's name, type, width and decimals. */
public class AttributeDefinition implements IAttributeDefinition {
    private final String m_name;
    private final AttributeType m_dataType;
    private final int m_width;
    private final int m_decimals;

    public AttributeDefinition(String name, AttributeType dataType, int width, int decimals) {
        m_name = name;
        m_dataType = dataType;
        m_width = width;
        m_decimals = decimals;
    }

    @Override
    public String getName() {
        return m_name;
    }

    @Override
    public AttributeType getDataType() {
        return m_dataType;
    }

    @Override
    public int getDecimals() {
        return m_decimals;
    }

    @Override
    public int getWidth() {
        return m_width;
    }
}
