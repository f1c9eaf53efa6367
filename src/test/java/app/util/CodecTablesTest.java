/*
 * Plain JUnit checks of CodecTables: getSyncFrameSize's lookups and out-of-range results, and its
 * listener, extractor-factory and Mac-factory entry points.
 */
package app.util;

import static org.junit.Assert.*;

import common.EventListener;
import common.SyncFrameExtractor;
import javax.crypto.Mac;
import org.junit.Test;

public class CodecTablesTest {
    @Test
    public void getSyncFrameSizeGivesBytes() {
        assertEquals(138, CodecTables.getSyncFrameSize(1, 0));
        assertEquals(140, CodecTables.getSyncFrameSize(1, 1));
        assertEquals(128, CodecTables.getSyncFrameSize(0, 0));
        assertEquals(192, CodecTables.getSyncFrameSize(2, 0));
        // An index beyond the table in either argument yields -1 instead of throwing.
        assertEquals(-1, CodecTables.getSyncFrameSize(3, 0));
        assertEquals(-1, CodecTables.getSyncFrameSize(0, 38));
    }

    @Test
    public void factoryAndListenerMethods() throws Exception {
        int[] events = {0};
        CodecTables.INSTANCE.invoke((EventListener) () -> events[0]++);
        assertEquals(1, events[0]);
        // invoke casts its argument, so anything that is not a listener throws ClassCastException.
        assertThrows(ClassCastException.class, () -> CodecTables.INSTANCE.invoke("not a listener"));
        assertTrue(CodecTables.FACTORY.createExtractors()[0] instanceof SyncFrameExtractor);
        assertEquals("HmacSHA256", ((Mac) CodecTables.DEFAULT.getInstance("HmacSHA256", null)).getAlgorithm());
    }
}
