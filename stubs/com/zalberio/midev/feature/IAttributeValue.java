// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.feature;

import com.zalberio.midev.style.IStyle;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;

/** One value of a feature, read as its type. */
public interface IAttributeValue {
    boolean isNull();

    AttributeType getDataType();

    long getLong();

    boolean getBoolean();

    char getChar();

    String getString();

    LocalDate getDate();

    LocalDateTime getDateTime();

    OffsetDateTime getDateTimeZone();

    double getDouble();

    float getFloat();

    LocalTime getTime();

    Duration getTimespan();

    IStyle getStyle();
}
