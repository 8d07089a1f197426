/*
 * Turns JSON describing a style into an IStyle. The constructor builds one ObjectReader for
 * AbstractStyle on a mapper that already has the style mix-ins, and wraps it in an
 * ObjectReaderDoer. Each read overload hands its input (text, a streaming parser or a tree node)
 * to that wrapper and passes the resulting AbstractStyle to StyleConverter, which produces the
 * IStyle returned.
 */
package com.zalberio.midev.persistence.json.jackson.style;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.zalberio.midev.persistence.json.jackson.ObjectMapperFactory;
import com.zalberio.midev.persistence.json.jackson.ObjectReaderDoer;
import com.zalberio.midev.style.IStyle;
import com.zalberio.midev.style.Inflection;
import com.zalberio.midev.style.mapbasic.IMapBasicSymbolProperties;
import com.zalberio.midev.style.mapbasic.MapBasic30SymbolProperties;
import com.zalberio.midev.style.mapbasic.MapBasicBitmapSymbolProperties;
import com.zalberio.midev.style.mapbasic.MapBasicBrushProperties;
import com.zalberio.midev.style.mapbasic.MapBasicFontSymbolProperties;
import com.zalberio.midev.style.mapbasic.MapBasicPenProperties;

public final class StyleReader {

    /**
     * Built once in the constructor and reused by every read call; it is bound to AbstractStyle,
     * so every input is first read as that type.
     */
    private final ObjectReaderDoer<AbstractStyle> m_objectReaderDoer;

    public StyleReader() {
        ObjectMapper objectMapper = ObjectMapperFactory.create();
        // Mix-ins must be registered before readerFor, because the reader takes the mapper's
        // configuration as it stands when it is created.
        configure(objectMapper);
        ObjectReader objectReader = objectMapper.readerFor(AbstractStyle.class);
        m_objectReaderDoer = new ObjectReaderDoer<>(objectReader);
    }

    /**
     * Read an IStyle object from the input string.
     */
    public IStyle read(String toRead) {
        // Two steps: the JSON is read into the intermediate AbstractStyle type, and only the
        // converter produces the domain IStyle.
        AbstractStyle abstractStyle = m_objectReaderDoer.readValue(toRead);
        return StyleConverter.convert(abstractStyle);
    }

    /**
     * Read an IStyle object from the input parser
     */
    public IStyle read(JsonParser toRead) {
        // Same two steps as the String overload; only the input source differs.
        AbstractStyle abstractStyle = m_objectReaderDoer.readValue(toRead);
        return StyleConverter.convert(abstractStyle);
    }

    /**
     * Read an IStyle object from the json node
     */
    public IStyle read(JsonNode toRead) {
        // Same two steps again, reading from an already-parsed tree.
        AbstractStyle abstractStyle = m_objectReaderDoer.readValue(toRead);
        return StyleConverter.convert(abstractStyle);
    }

    /**
     * Adds Jackson annotations to the Inflection and MapBasic property classes through mix-ins,
     * without changing those classes; StyleWriter.configure registers the same seven pairs, so
     * written JSON uses the same mapping this reader expects.
     */
    public static void configure(ObjectMapper objectMapper) {
        objectMapper.addMixIn(Inflection.class, InflectionMixin.class);
        objectMapper.addMixIn(IMapBasicSymbolProperties.class, MapBasicSymbolPropertiesMixin.class);
        objectMapper.addMixIn(MapBasic30SymbolProperties.class, MapBasic30SymbolPropertiesMixin.class);
        objectMapper.addMixIn(MapBasicFontSymbolProperties.class, MapBasicFontSymbolPropertiesMixin.class);
        objectMapper.addMixIn(MapBasicBitmapSymbolProperties.class, MapBasicBitmapSymbolPropertiesMixin.class);
        objectMapper.addMixIn(MapBasicBrushProperties.class, MapBasicBrushPropertiesMixin.class);
        objectMapper.addMixIn(MapBasicPenProperties.class, MapBasicPenPropertiesMixin.class);
    }
}
