// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.feature.util;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.IAttributeValue;
import com.zalberio.midev.feature.IFeature;
import com.zalberio.midev.style.IStyle;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;

/** The value of a feature at an attribute index. */
public final class FeatureAttributeValue implements IAttributeValue {
    private final IFeature m_feature;
    private final int m_index;

    public FeatureAttributeValue(IFeature feature, int index) {
        m_feature = feature;
        m_index = index;
    }

    private Object value() {
        return m_feature.getValue(m_index);
    }

    @Override
    public boolean isNull() {
        return m_feature.isNull(m_index);
    }

    @Override
    public AttributeType getDataType() {
        return m_feature.getMetadata().getAttributeDefinitions().get(m_index).getDataType();
    }

    /** For BYTE, SHORT_INTEGER, INTEGER and LONG_INTEGER. */
    @Override
    public long getLong() {
        return ((Number) value()).longValue();
    }

    @Override
    public boolean getBoolean() {
        return (Boolean) value();
    }

    @Override
    public char getChar() {
        return (Character) value();
    }

    @Override
    public String getString() {
        return (String) value();
    }

    @Override
    public LocalDate getDate() {
        return (LocalDate) value();
    }

    @Override
    public LocalDateTime getDateTime() {
        return (LocalDateTime) value();
    }

    @Override
    public OffsetDateTime getDateTimeZone() {
        return (OffsetDateTime) value();
    }

    /** For DBASE_DECIMAL and DOUBLE. */
    @Override
    public double getDouble() {
        return ((Number) value()).doubleValue();
    }

    @Override
    public float getFloat() {
        return ((Number) value()).floatValue();
    }

    @Override
    public LocalTime getTime() {
        return (LocalTime) value();
    }

    @Override
    public Duration getTimespan() {
        return (Duration) value();
    }

    @Override
    public IStyle getStyle() {
        return (IStyle) value();
    }
}
