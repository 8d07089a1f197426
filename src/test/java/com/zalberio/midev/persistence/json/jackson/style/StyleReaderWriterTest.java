/*
 * Tests that StyleReader turns MapBasic style JSON into style objects and that StyleWriter, called
 * through JsonText, writes them back as one fixed JSON text. Each test reads with the shared
 * reader, casts to the expected style interface, checks its properties and compares the written
 * text with an expected string. roundTrip also reads the written text again to check that a second
 * write gives the same result. Colours come out as decimal RGB ints in whatever form they were
 * read, and absent parts of composite and area styles are written with default values.
 */
package com.zalberio.midev.persistence.json.jackson.style;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalberio.midev.style.AreaStyle;
import com.zalberio.midev.style.CompositeStyle;
import com.zalberio.midev.style.IAreaStyle;
import com.zalberio.midev.style.ILineStyle;
import com.zalberio.midev.style.IStyle;
import com.zalberio.midev.style.SimpleStyleFactory;
import com.zalberio.midev.style.mapbasic.MapBasic30SymbolProperties;
import com.zalberio.midev.unit.PaperLength;
import com.zalberio.midev.persistence.json.jackson.JsonText;
import org.junit.jupiter.api.Test;

import java.awt.Color;
import java.io.IOException;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** J4 and J5: reading and writing MapBasic style JSON. */
final class StyleReaderWriterTest {

    /**
     * A red two-pixel pen with pattern 2, with the colour as the decimal int the writer gives
     * (16711680 is 0xFF0000), so tests swap that number to try other inputs.
     */
    private static final String PEN_2_2_RED = "{\"type\":\"MapBasicLineStyle\",\"MapBasicPen\":{\"width\":2,\"pattern\":2,\"color\":16711680}}";

    /**
     * JUnit Jupiter makes a new test instance per method by default, so each test gets its own
     * reader.
     */
    private final StyleReader m_reader = new StyleReader();

    static String write(IStyle style) {
        // JsonText.write hands the callback a generator g, and StyleWriter writes the style onto
        // it.
        return JsonText.write(g -> new StyleWriter(g).write(style));
    }

    /** Reads, writes, and checks that what was written reads back to a style that writes the same. */
    private String roundTrip(String json) {
        // The second write is compared with the first, not with the input, so input may use other
        // forms such as string colours while the output must stay the same once written.
        final String written = write(m_reader.read(json));
        assertEquals(written, write(m_reader.read(written)));
        return written;
    }

    @Test
    void readsAndWritesLineStyle() {
        final ILineStyle line = (ILineStyle) m_reader.read(
                "{\"type\":\"MapBasicLineStyle\",\"MapBasicPen\":{\"width\":2,\"pattern\":2,\"color\":\"#FF0000\"}}");
        // Width 2 reads as a pixel width of 2.0, while width 15 in keepsPenWidthInPoints reads as
        // 0.5 points; both write back as the number read.
        assertEquals(PaperLength.Unit.PIXEL, line.getWidth().getUnit());
        assertEquals(2.0, line.getWidth().getValue());
        assertEquals(2, line.getPattern());
        assertEquals(Color.RED, line.getColor());
        assertEquals(PEN_2_2_RED, write(line));
    }

    @Test
    void readsColourInEveryFormAndRefusesOthers() {
        for (String color : new String[] {"\"#FF0000\"", "\"16711680\"", "16711680"}) {
            // Hex string, decimal string and plain number must all write as 16711680; the colour
            // tried labels any failure.
            assertEquals(PEN_2_2_RED, write(m_reader.read(PEN_2_2_RED.replace("16711680", color))), color);
        }
        // Only RuntimeException is checked, so any subtype may be thrown for a boolean or a named
        // colour.
        assertThrows(RuntimeException.class, () -> m_reader.read(PEN_2_2_RED.replace("16711680", "true")));
        assertThrows(RuntimeException.class, () -> m_reader.read(PEN_2_2_RED.replace("16711680", "\"red\"")));
    }

    @Test
    void keepsPenWidthInPoints() {
        final ILineStyle line = (ILineStyle) m_reader.read(PEN_2_2_RED.replace("\"width\":2", "\"width\":15"));
        assertEquals(PaperLength.Unit.POINT, line.getWidth().getUnit());
        assertEquals(0.5, line.getWidth().getValue());
        assertEquals(PEN_2_2_RED.replace("\"width\":2", "\"width\":15"), write(line));
    }

    @Test
    void roundTripsEverySymbol() {
        final String font = "{\"type\":\"MapBasicPointStyle\",\"MapBasicSymbol\":{\"type\":\"MapBasicFontSymbol\",\"shape\":65,"
                + "\"color\":\"255\",\"size\":14,\"fontName\":\"Arial\",\"rotation\":45.0,\"bold\":true,\"dropShadow\":false,"
                + "\"border\":\"normal\"}}";
        // The string colour "255" is written as the number 255, so the expected text is the input
        // without those quotes.
        assertEquals(font.replace("\"255\"", "255"), roundTrip(font));
        assertTrue(roundTrip(font.replace("normal", "halo")).endsWith("\"border\":\"halo\"}}"));
        // A numeric border is refused; only the names normal and halo pass here.
        assertThrows(RuntimeException.class, () -> m_reader.read(font.replace("\"normal\"", "1")));

        final String bitmap = "{\"type\":\"MapBasicPointStyle\",\"MapBasicSymbol\":{\"type\":\"MapBasicBitmapSymbol\","
                + "\"uri\":\"pin.bmp\",\"color\":1,\"size\":12,\"showBackground\":true,\"applyColor\":false,\"displayAtActualSize\":true}}";
        // Bitmap and 3.0 symbols write back exactly as given, key order included.
        assertEquals(bitmap, roundTrip(bitmap));
        final String symbol30 = "{\"type\":\"MapBasicPointStyle\",\"MapBasicSymbol\":{\"type\":\"MapBasic30Symbol\","
                + "\"shape\":34,\"color\":65280,\"size\":9}}";
        assertEquals(symbol30, roundTrip(symbol30));
    }

    @Test
    void readsAreaStyleWithTransparentBrushAndNoPen() {
        final IAreaStyle area = (IAreaStyle) m_reader.read(
                "{\"type\":\"MapBasicAreaStyle\",\"MapBasicBrush\":{\"pattern\":2,\"foregroundColor\":\"#00FF00\"}}");
        // With no MapBasicPen the border is null, yet the writer still emits a default pen of
        // width 1, pattern 2 and colour 0.
        assertNull(area.getBorder());
        assertTrue(area.getInterior().isTransparent());
        // The transparent brush writes backgroundColor as null, and reading that back keeps it
        // transparent.
        assertEquals("{\"type\":\"MapBasicAreaStyle\",\"MapBasicPen\":{\"width\":1,\"pattern\":2,\"color\":0},"
                + "\"MapBasicBrush\":{\"pattern\":2,\"foregroundColor\":65280,\"backgroundColor\":null}}", write(area));
        assertTrue(((IAreaStyle) m_reader.read(write(area))).getInterior().isTransparent());
    }

    @Test
    void writesCompositeWithDefaultsForAbsentParts() {
        // Only LineStyle is given, so the writer fills in a 3.0 symbol of shape 35, colour 0 and
        // size 12, plus an area style with the default pen and a brush whose colours are 16777215.
        final String written = roundTrip("{\"type\":\"MapBasicCompositeStyle\",\"LineStyle\":" + PEN_2_2_RED + "}");
        assertEquals("{\"type\":\"MapBasicCompositeStyle\",\"PointStyle\":{\"type\":\"MapBasicPointStyle\",\"MapBasicSymbol\":"
                + "{\"type\":\"MapBasic30Symbol\",\"shape\":35,\"color\":0,\"size\":12}},\"LineStyle\":" + PEN_2_2_RED + ","
                + "\"AreaStyle\":{\"type\":\"MapBasicAreaStyle\",\"MapBasicPen\":{\"width\":1,\"pattern\":2,\"color\":0},"
                + "\"MapBasicBrush\":{\"pattern\":2,\"foregroundColor\":16777215,\"backgroundColor\":16777215}}}", written);
    }

    @Test
    void writesStylesACallerBuilds() {
        // getPenWidth(2) gives a width that writes as 2, so this pen writes the same as
        // PEN_2_2_RED.
        final ILineStyle pen = SimpleStyleFactory.createPen(2, SimpleStyleFactory.getPenWidth(2), Color.RED);
        final CompositeStyle composite = new CompositeStyle();
        // Color.BLUE is written as 255.
        composite.setPointStyle(SimpleStyleFactory.createStyle(new MapBasic30SymbolProperties(34, Color.BLUE, 9)));
        composite.setLineStyle(pen);
        // This brush writes a backgroundColor of 16777215 rather than the null written for the
        // transparent brush above.
        composite.setAreaStyle(new AreaStyle(pen, SimpleStyleFactory.createBrush(5, Color.BLACK, Color.WHITE, false)));

        assertEquals("{\"type\":\"MapBasicCompositeStyle\",\"PointStyle\":{\"type\":\"MapBasicPointStyle\",\"MapBasicSymbol\":"
                + "{\"type\":\"MapBasic30Symbol\",\"shape\":34,\"color\":255,\"size\":9}},\"LineStyle\":" + PEN_2_2_RED + ","
                + "\"AreaStyle\":{\"type\":\"MapBasicAreaStyle\",\"MapBasicPen\":{\"width\":2,\"pattern\":2,\"color\":16711680},"
                + "\"MapBasicBrush\":{\"pattern\":5,\"foregroundColor\":0,\"backgroundColor\":16777215}}}", write(composite));
    }

    @Test
    void readsFromParserAndTree() throws IOException {
        final ObjectMapper mapper = new ObjectMapper();
        // Besides strings, the reader takes a Jackson parser and a JsonNode tree.
        assertEquals(PEN_2_2_RED, write(m_reader.read(mapper.createParser(PEN_2_2_RED))));
        assertEquals(PEN_2_2_RED, write(m_reader.read(mapper.readTree(PEN_2_2_RED))));
    }

    @Test
    void parsesButDoesNotConvertOtherStyles() {
        final String[] others = {
            "{\"type\":\"NamedStyle\",\"name\":\"Roads\"}",
            "{\"type\":\"GridStyle\",\"inflections\":[{\"value\":1.5,\"color\":\"#FF0000\",\"description\":\"low\"}]}",
            "{\"type\":\"MapBasicFontStyle\",\"fontName\":\"Arial\",\"style\":1,\"size\":10,\"foregroundColor\":0,\"backgroundColor\":1}",
            "{\"type\":\"MapBasicTextStyle\",\"MapBasicFontStyle\":{\"type\":\"MapBasicFontStyle\",\"fontName\":\"Arial\",\"style\":1,"
                    + "\"size\":10,\"foregroundColor\":0,\"backgroundColor\":1}}",
        };
        for (String other : others) {
            // Each of these types must end in UnsupportedOperationException rather than a parse
            // error; the JSON text labels any failure.
            assertThrows(UnsupportedOperationException.class, () -> m_reader.read(other), other);
        }
    }
}
