/*
 * Root of the JSON style hierarchy: Jackson reads the "type" property to pick the concrete style
 * among GridStyle, NamedStyle and the MapBasic group.
 */
package com.zalberio.midev.persistence.json.jackson.style;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * With Id.NAME and no explicit names, each subtype's id defaults to its unqualified class name,
 * for example "GridStyle".
 */
@JsonTypeInfo(
        property = "type",
        use = JsonTypeInfo.Id.NAME
)
@JsonNaming(value = PropertyNamingStrategy.PascalCaseStrategy.class)
@JsonSubTypes({
        @JsonSubTypes.Type(value = GridStyle.class),
        @JsonSubTypes.Type(value = AbstractMapBasicStyle.class),
        @JsonSubTypes.Type(value = NamedStyle.class)
})
abstract class AbstractStyle {
}
