// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.feature.util;

import com.zalberio.midev.feature.IAttributeDefinition;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/** The attribute definitions of features, in index order. */
public final class AttributeDefinitionCollection implements Iterable<IAttributeDefinition> {
    private final List<IAttributeDefinition> m_definitions;

    public AttributeDefinitionCollection(IAttributeDefinition... definitions) {
        m_definitions = Arrays.asList(definitions);
    }

    public int size() {
        return m_definitions.size();
    }

    public IAttributeDefinition get(int index) {
        return m_definitions.get(index);
    }

    @Override
    public Iterator<IAttributeDefinition> iterator() {
        return m_definitions.iterator();
    }
}
