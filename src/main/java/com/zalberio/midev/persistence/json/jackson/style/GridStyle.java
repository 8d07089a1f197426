/*
 * Grid style read from JSON as a list of inflections, and that list is never null once
 * constructed.
 */
package com.zalberio.midev.persistence.json.jackson.style;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.zalberio.midev.style.Inflection;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public final class GridStyle extends AbstractStyle {

    private final List<Inflection> m_inflections;

    public GridStyle(@JsonProperty("inflections") final List<Inflection> inflections) {
        // A missing or empty list becomes the shared immutable empty list; a non-empty list is
        // kept as the same reference, not copied.
        m_inflections = CollectionUtils.isEmpty(inflections) ?
                Collections.emptyList() : inflections;
    }

    public List<Inflection> getInflections() {
        return m_inflections;
    }
}
