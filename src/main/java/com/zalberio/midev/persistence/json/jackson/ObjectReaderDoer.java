package com.zalberio.midev.persistence.json.jackson;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectReader;

import java.io.IOException;

/**
 * Reads values through an ObjectReader and rethrows every IOException as an unchecked
 * RuntimeException with the original as its cause, as JacksonWriter does for writes.
 *
 * @param <T> the type the reader binds to
 */
public final class ObjectReaderDoer<T> {

    private final ObjectReader m_objectReader;

    public ObjectReaderDoer(ObjectReader objectReader) {
        m_objectReader = objectReader;
    }

    /** Reads a value from JSON text. */
    public T readValue(String content) {
        try {
            return m_objectReader.readValue(content);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Reads a value from the parser's current position. */
    public T readValue(JsonParser parser) {
        try {
            return m_objectReader.readValue(parser);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Reads a value from a JSON tree. */
    public T readValue(JsonNode node) {
        try {
            return m_objectReader.readValue(node);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
