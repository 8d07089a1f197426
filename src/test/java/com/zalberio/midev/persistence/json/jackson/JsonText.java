/*
 * Runs a writing step against a new generator over an in-memory buffer and returns the JSON text
 * that the step produced.
 */
package com.zalberio.midev.persistence.json.jackson;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.util.function.Consumer;

/** Test helper: the JSON text that a writing step puts into a new generator. */
public final class JsonText {

    private JsonText() {
    }

    public static String write(Consumer<JsonGenerator> writing) {
        final StringWriter out = new StringWriter();
        // Try-with-resources closes the generator before the buffer is read, which flushes any
        // text it still holds. Reading the buffer inside the block could miss output.
        try (JsonGenerator generator = new JsonFactory().createGenerator(out)) {
            writing.accept(generator);
        } catch (IOException e) {
            // An IOException from creating or closing the generator is rethrown unchecked, so
            // tests can call write without declaring it.
            throw new UncheckedIOException(e);
        }
        return out.toString();
    }
}
