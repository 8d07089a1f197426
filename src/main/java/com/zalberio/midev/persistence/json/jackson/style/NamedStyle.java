/*
 * Style known only by a required name; StyleConverter.convert does not handle it and throws
 * UnsupportedOperationException.
 */
package com.zalberio.midev.persistence.json.jackson.style;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class NamedStyle extends AbstractStyle {

    private final String m_name;

    public NamedStyle(@JsonProperty(value = "name", required = true) final String name) {
        m_name = name;
    }

    public String getName() {
        return m_name;
    }
}
