/*
 * Writes IStyle values as JSON to a JsonGenerator supplied by the caller. write picks a branch by
 * the style's interface, and MapBasicStyleConvertor turns the style into MapBasic property
 * objects. Those are wrapped in a MapBasic*Style holder and serialised by an ObjectWriter built
 * ahead of time for that holder type. The mapper gets the same mix-ins as StyleReader before the
 * four writers are created, and after each write the output is flushed. IOExceptions from
 * serialisation are rethrown as RuntimeException, so callers see unchecked failures.
 */
package com.zalberio.midev.persistence.json.jackson.style;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.zalberio.midev.persistence.json.jackson.JacksonWriter;
import com.zalberio.midev.persistence.json.jackson.ObjectMapperFactory;
import com.zalberio.midev.style.IAreaStyle;
import com.zalberio.midev.style.ICompositeStyle;
import com.zalberio.midev.style.ILineStyle;
import com.zalberio.midev.style.IPointStyle;
import com.zalberio.midev.style.IStyle;
import com.zalberio.midev.style.Inflection;
import com.zalberio.midev.style.mapbasic.IMapBasicSymbolProperties;
import com.zalberio.midev.style.mapbasic.MapBasic30SymbolProperties;
import com.zalberio.midev.style.mapbasic.MapBasicAreaProperties;
import com.zalberio.midev.style.mapbasic.MapBasicBitmapSymbolProperties;
import com.zalberio.midev.style.mapbasic.MapBasicBrushProperties;
import com.zalberio.midev.style.mapbasic.MapBasicCompositeProperties;
import com.zalberio.midev.style.mapbasic.MapBasicFontSymbolProperties;
import com.zalberio.midev.style.mapbasic.MapBasicPenProperties;
import com.zalberio.midev.style.mapbasic.MapBasicStyleConvertor;

import java.io.IOException;

public final class StyleWriter {

    /**
     * Shared by every write call; each style is appended to this one generator rather than to a
     * fresh output.
     */
    private final JsonGenerator m_jsonGenerator;
    /**
     * Wraps the same generator, and write uses it only to flush after each style.
     */
    private final JacksonWriter m_jacksonWriter;

    /**
     * One writer per holder type, created once so each call reuses its serialiser configuration;
     * only the writer that matches the holder is used.
     */
    private final ObjectWriter m_mapBasicLineStyleWriter;
    private final ObjectWriter m_mapBasicAreaStyleWriter;
    private final ObjectWriter m_mapBasicPointStyleWriter;
    private final ObjectWriter m_mapBasicCompositeStyleWriter;

    public StyleWriter(JsonGenerator theGenerator) {
        m_jsonGenerator = theGenerator;
        m_jacksonWriter = new JacksonWriter(theGenerator);

        ObjectMapper objectMapper = ObjectMapperFactory.create();
        // Must come before the writerFor calls below so the writers pick up the mix-ins.
        configure(objectMapper);

        m_mapBasicLineStyleWriter = objectMapper.writerFor(MapBasicLineStyle.class);
        m_mapBasicAreaStyleWriter = objectMapper.writerFor(MapBasicAreaStyle.class);
        m_mapBasicPointStyleWriter = objectMapper.writerFor(MapBasicPointStyle.class);
        m_mapBasicCompositeStyleWriter = objectMapper.writerFor(MapBasicCompositeStyle.class);
    }

    /**
     * Write the supplied IStyle object.
     *
     * @param style The IStyle to be written.
     */
    public void write(IStyle style) {
        // Checks run in this order, so a style that implements more than one of these interfaces
        // is written only as the first match. For a null style every instanceof is false, and the
        // else branch then throws a NullPointerException from getClass.
        if (style instanceof ILineStyle) {
            writeLineStyle((ILineStyle) style);
        } else if (style instanceof IAreaStyle) {
            writeAreaStyle((IAreaStyle) style);
        } else if (style instanceof IPointStyle) {
            writePointStyle((IPointStyle) style);
        } else if (style instanceof ICompositeStyle) {
            writeCompositeStyle((ICompositeStyle) style);
        } else {
            // The exception message is the concrete class name of the unsupported style.
            throw new UnsupportedOperationException(style.getClass().toString());
        }

        // Runs only after a branch writes successfully; a thrown exception skips the flush.
        m_jacksonWriter.flush();
    }

    private void writeCompositeStyle(ICompositeStyle compositeStyle) {
        // The composite is converted once, and its symbol, pen and area parts are split into the
        // three holders below.
        MapBasicCompositeProperties mapBasicCompositeProperties = MapBasicStyleConvertor.getStringTokens(compositeStyle);

        MapBasicPointStyle mapBasicPointStyle = new MapBasicPointStyle(
                mapBasicCompositeProperties.getSymbolProperties()
        );

        MapBasicLineStyle mapBasicLineStyle = new MapBasicLineStyle(
                mapBasicCompositeProperties.getPenProperties()
        );

        // The area holder takes its pen and brush from the composite's area properties, not from
        // the composite's own pen, which goes to the line holder above.
        MapBasicAreaStyle mapBasicAreaStyle = new MapBasicAreaStyle(
                mapBasicCompositeProperties.getAreaProperties().getPenProperties(),
                mapBasicCompositeProperties.getAreaProperties().getBrushProperties()
        );

        // The three holders are nested in one object, so a composite style becomes a single JSON
        // value.
        MapBasicCompositeStyle mapBasicCompositeStyle = new MapBasicCompositeStyle(
                mapBasicPointStyle,
                mapBasicLineStyle,
                mapBasicAreaStyle
        );

        try {
            // Writes to the shared generator; flushing is left to write.
            m_mapBasicCompositeStyleWriter.writeValue(m_jsonGenerator,mapBasicCompositeStyle);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private void writePointStyle(IPointStyle pointStyle) {
        // Point styles need only symbol properties; the interface type lets any of the symbol
        // property classes given mix-ins be written.
        IMapBasicSymbolProperties mapBasicSymbolProperties = MapBasicStyleConvertor.getStringTokens(pointStyle);
        MapBasicPointStyle mapBasicPointStyle = new MapBasicPointStyle(mapBasicSymbolProperties);
        try {
            m_mapBasicPointStyleWriter.writeValue(m_jsonGenerator,mapBasicPointStyle);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private void writeAreaStyle(IAreaStyle areaStyle) {
        // Pen and brush from the converted area are wrapped together in one area holder.
        MapBasicAreaProperties mapBasicAreaProperties = MapBasicStyleConvertor.getStringTokens(areaStyle, true);
        MapBasicAreaStyle mapBasicAreaStyle = new MapBasicAreaStyle(
                mapBasicAreaProperties.getPenProperties(),
                mapBasicAreaProperties.getBrushProperties()
        );

        try {
            m_mapBasicAreaStyleWriter.writeValue(m_jsonGenerator,mapBasicAreaStyle);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private void writeLineStyle(ILineStyle lineStyle) {
        // A line style maps onto pen properties alone.
        MapBasicPenProperties penProps = MapBasicStyleConvertor.getStringTokens(lineStyle);
        try {
            // The holder is built inside the try, but only writeValue can throw IOException here.
            MapBasicLineStyle mapBasicLineStyle = new MapBasicLineStyle(penProps);
            m_mapBasicLineStyleWriter.writeValue(m_jsonGenerator,mapBasicLineStyle);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same mix-in set as StyleReader.configure, so JSON written here keeps the shape the reader
     * expects.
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
