/*
 * Checks EntitySerializer's round trip for PageSettings, whose JSON keys are the fixed hex names
 * in PAGE. Parsing gives nested Vectors of AdSettings2, writing produces the same keys, and
 * reading the output again gives an object equal to the first. A second test passes a string where
 * a list is expected, and readJson must wrap the resulting NullPointerException in
 * SerializationException.
 */
package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Vector;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordJsonTest {
    // Keys are the records' hidden field names as they stand in the code: active, title, entries,
    // and an entry's ad unit id and priority.
    private static final String PAGE = "{\"D96BD9823DD1BCD900A11B78C16AFC12\":false,"
            + "\"D36D3137ADD90EC54786BD87233F7D69\":\"home\","
            + "\"99CE0BA07C79CD8A030EC96157A0B017\":[[{\"4780704A5269CAF9E45322E1CDCA463F\":\"unit-1\","
            + "\"22C28A831789DD4868837115EC4B0F8B\":7}],[]]}";

    @Test
    public void nestedRecordReadsFromEncodedKeysAndWritesBackEqual() throws Exception {
        PageSettings page = EntitySerializer.fromJsonString(PAGE, PageSettings.class);
        Vector entries = page.getEntries();
        // entries is a Vector of Vectors; the raw casts pick the first record of the first inner
        // list.
        AdSettings2 entry = (AdSettings2) ((Vector) entries.get(0)).get(0);
        assertEquals("unit-1", entry.getAdUnitId());
        assertEquals(7, entry.getPriority());
        // The empty inner array is kept as an empty Vector, not dropped.
        assertEquals(0, ((Vector) entries.get(1)).size());

        String written = EntitySerializer.toJsonString(page);
        JSONObject json = new JSONObject(written);
        assertEquals("home", json.getString("D36D3137ADD90EC54786BD87233F7D69"));
        assertEquals("unit-1", json.getJSONArray("99CE0BA07C79CD8A030EC96157A0B017").getJSONArray(0)
                .getJSONObject(0).getString("4780704A5269CAF9E45322E1CDCA463F"));
        // This round-trip check depends on PageSettings' equals comparing the nested records.
        assertEquals(page, EntitySerializer.fromJsonString(written, PageSettings.class));
    }

    @Test
    public void wrongShapeFailsWithSerializationException() throws Exception {
        try {
            new PageSettings().readJson(new JSONObject("{\"99CE0BA07C79CD8A030EC96157A0B017\":\"not a list\"}"));
            fail();
        } catch (SerializationException e) {
            // The NullPointerException cause is part of the expectation, so changing how a wrong
            // shape fails will break this test.
            assertTrue(e.getCause() instanceof NullPointerException);
        }
    }
}
