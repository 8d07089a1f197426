/*
 * Tests FeatureReader and FeatureCollectionReader on GeoJSON text. Property values keep their JSON
 * types and a numeric id comes back as a string. A feature that has no geometry member or no
 * properties member is refused, and foreign collection members are skipped. The last test shows
 * that FeatureCollectionReader.configure prepares a mapper the caller built, for both features and
 * MapBasic symbol styles.
 */
package com.zalberio.midev.persistence.json.jackson.feature;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalberio.midev.feature.pojo.Feature;
import com.zalberio.midev.feature.pojo.FeatureCollection;
import com.zalberio.midev.geometry.IPoint;
import com.zalberio.midev.style.mapbasic.IMapBasicSymbolProperties;
import com.zalberio.midev.style.mapbasic.MapBasicFontSymbolProperties;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** J6 and J7: reading GeoJSON Features and FeatureCollections. */
final class FeatureReaderTest {

    /**
     * Members come in a different order from the one FeatureWriter writes, with type after
     * geometry, and the id is a JSON number.
     */
    private static final String POINT_FEATURE = "{\"properties\":{\"name\":\"a\",\"count\":3},"
            + "\"geometry\":{\"type\":\"Point\",\"coordinates\":[-109.05,37.0]},\"type\":\"Feature\",\"id\":7}";

    @Test
    void readsFeature() {
        final Feature feature = new FeatureReader().read(POINT_FEATURE);
        final IPoint point = (IPoint) feature.getGeometry();
        assertEquals(List.of(-109.05, 37.0), List.of(point.getX(), point.getY()));
        assertEquals(Map.of("name", "a", "count", 3), feature.getProperties());
        // The numeric id 7 is expected back as the string "7".
        assertEquals("7", feature.getId());

        // An explicit null geometry is accepted and reads as null. A missing id also reads as
        // null.
        final Feature noGeometry = new FeatureReader().read("{\"type\":\"Feature\",\"properties\":{},\"geometry\":null}");
        assertNull(noGeometry.getGeometry());
        assertNull(noGeometry.getId());
    }

    @Test
    void refusesFeatureWithoutGeometryOrProperties() {
        final FeatureReader reader = new FeatureReader();
        // A member that is absent, rather than null, makes read throw. Compare the explicit null
        // geometry that readsFeature accepts.
        assertThrows(RuntimeException.class, () -> reader.read("{\"type\":\"Feature\",\"properties\":{}}"));
        assertThrows(RuntimeException.class, () -> reader.read("{\"type\":\"Feature\",\"geometry\":null}"));
    }

    @Test
    void readsFeatureCollectionPastForeignMembers() {
        // The replace changes every 7 in POINT_FEATURE, so the second feature gets id 8 and also y
        // 38.0 in place of 37.0. Only the id is checked. The Metadata and bbox members are foreign
        // members that the read must skip.
        final FeatureCollection collection = new FeatureCollectionReader().read("{\"type\":\"FeatureCollection\",\"features\":["
                + POINT_FEATURE + "," + POINT_FEATURE.replace("7", "8") + "],\"Metadata\":[{\"name\":\"name\",\"type\":\"String\"}],"
                + "\"bbox\":[-109.05,37.0,-109.05,37.0]}");
        assertEquals(2, collection.getFeatures().size());
        assertEquals("8", collection.getFeatures().get(1).getId());
    }

    @Test
    void configuresACallersOwnMapper() throws Exception {
        // The caller's mapper already ignores unknown members before configure runs, as
        // ObjectMapperFactory.create does.
        final ObjectMapper mapper = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        FeatureCollectionReader.configure(mapper);

        final FeatureCollection collection = mapper.readValue(
                "{\"type\":\"FeatureCollection\",\"features\":[" + POINT_FEATURE + "]}", FeatureCollection.class);
        assertTrue(collection.getFeatures().get(0).getGeometry() instanceof IPoint);
        // The same configured mapper picks the symbol class from the "type" member, and the text
        // "normal" for border maps to BORDER_TYPE.BORDER.
        final IMapBasicSymbolProperties symbol = mapper.readValue("{\"type\":\"MapBasicFontSymbol\",\"shape\":65,"
                + "\"fontName\":\"Arial\",\"border\":\"normal\"}", IMapBasicSymbolProperties.class);
        assertEquals(MapBasicFontSymbolProperties.BORDER_TYPE.BORDER, ((MapBasicFontSymbolProperties) symbol).getBorder());
    }
}
