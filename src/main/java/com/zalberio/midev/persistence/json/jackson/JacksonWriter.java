/*
 * Wraps one Jackson JsonGenerator so callers can write JSON without handling checked exceptions:
 * each method forwards to the generator method of the same name and rethrows any IOException as a
 * RuntimeException. The generator is the only state, and several wrappers built over one generator
 * write into the same stream in the order they are called. Callers must pair every start call with
 * its end call and give each field name exactly one value, since the wrapper adds no structure
 * checks of its own.
 */
package com.zalberio.midev.persistence.json.jackson;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public final class JacksonWriter {

    /**
     * All output goes here; the constructor keeps the reference it is given, so writes through
     * another wrapper on the same generator land in the same JSON.
     */
    private final JsonGenerator m_generator;

    public JacksonWriter(JsonGenerator jsonGenerator) {
        m_generator = jsonGenerator;
    }

    public void writeStartObject() {
        try {
            m_generator.writeStartObject();
        } catch (IOException e) {
            // The original IOException stays as the cause, so callers can recover it through
            // getCause.
            throw new RuntimeException(e);
        }
    }

    public void writeEndObject() {
        try {
            m_generator.writeEndObject();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes the field name and opens an array, so it is only valid inside an open object, and a
     * later writeEndArray must close it.
     */
    public void writeArrayFieldStart(String fieldName) {
        try {
            m_generator.writeArrayFieldStart(fieldName);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The overload is picked by the argument's static type: an int such as 5 widens to the long
     * overload, not to float or double.
     */
    public void writeNumber(double number) {
        try {
            m_generator.writeNumber(number);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void writeNumber(float number) {
        try {
            m_generator.writeNumber(number);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void writeNumber(long number) {
        try {
            m_generator.writeNumber(number);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void writeEndArray() {
        try {
            m_generator.writeEndArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void writeStringField(String fieldName, String value) {
        try {
            m_generator.writeStringField(fieldName, value);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Pushes any output the generator has buffered to the underlying writer or stream.
     */
    public void flush() {
        try {
            m_generator.flush();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void writeObjectFieldStart(String fieldName) {
        try {
            m_generator.writeObjectFieldStart(fieldName);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void writeStartArray() {
        try {
            m_generator.writeStartArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The next call must write exactly one value, such as a string, number, null, object or array,
     * for this name.
     */
    public void writeFieldName(String fieldName) {
        try {
            m_generator.writeFieldName(fieldName);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void writeNumberField(String fieldName, long value) {
        try {
            m_generator.writeNumberField(fieldName, value);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Turns the char into a one-character string, so 'A' is written as "A".
     */
    public void writeString(char aChar) {
        writeString(new String(new char[] {aChar}));
    }

    public void writeString(String text) {
        try {
            m_generator.writeString(text);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void writeNull() {
        try {
            m_generator.writeNull();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes the name and a JSON null together, so no separate value call follows.
     */
    public void writeNullField(String fieldName) {
        try {
            m_generator.writeNullField(fieldName);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void writeBoolean(boolean booleanValue) {
        try {
            m_generator.writeBoolean(booleanValue);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

}
