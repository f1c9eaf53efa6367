/*
 * Stream extractor holding only a flags value set at construction.
 */
package common;

public class SyncFrameExtractor implements StreamExtractor {
    public final int flags;

    public SyncFrameExtractor(int flags) {
        this.flags = flags;
    }
}
