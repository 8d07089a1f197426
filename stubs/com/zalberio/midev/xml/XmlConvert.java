// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.xml;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

/** Writes values in XML Schema's lexical forms, seconds always written. */
public final class XmlConvert {
    private XmlConvert() {
    }

    /** For example 2016-03-01. */
    public static String toString(LocalDate value) {
        return DateTimeFormatter.ISO_LOCAL_DATE.format(value);
    }

    /** For example 2016-03-01T10:15:00. */
    public static String toString(LocalDateTime value) {
        return DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(value);
    }

    /** For example 2016-03-01T10:15:00+01:00. */
    public static String toString(OffsetDateTime value) {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value);
    }

    /** For example 10:15:00. */
    public static String toString(LocalTime value) {
        return DateTimeFormatter.ISO_LOCAL_TIME.format(value);
    }

    /** For example P1DT2H; a negative duration starts with a minus sign. */
    public static String toString(Duration value) {
        if (value.isNegative()) {
            return "-" + toString(value.negated());
        }
        final long days = value.toDays();
        // Duration writes the rest as PT2H, or PT0S where there is none.
        final String time = value.minusDays(days).toString().substring(1);
        if (days == 0) {
            return "P" + time;
        }
        return "P" + days + "D" + ("T0S".equals(time) ? "" : time);
    }
}
