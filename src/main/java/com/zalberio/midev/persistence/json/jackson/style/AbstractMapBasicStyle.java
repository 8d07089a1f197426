/*
 * Groups the six MapBasic style kinds under one abstract subtype of AbstractStyle, so that a
 * document read as AbstractStyle can resolve any of them by its "type" name.
 */
package com.zalberio.midev.persistence.json.jackson.style;

import com.fasterxml.jackson.annotation.JsonSubTypes;

@JsonSubTypes({
        @JsonSubTypes.Type(value = MapBasicLineStyle.class),
        @JsonSubTypes.Type(value = MapBasicAreaStyle.class),
        @JsonSubTypes.Type(value = MapBasicPointStyle.class),
        @JsonSubTypes.Type(value = MapBasicFontStyle.class),
        @JsonSubTypes.Type(value = MapBasicTextStyle.class),
        @JsonSubTypes.Type(value = MapBasicCompositeStyle.class)
})
abstract class AbstractMapBasicStyle extends AbstractStyle {
}
