/*
 * A Stream that keeps a Source and an extra object in final fields.
 */
package streams;

public class SourceStream implements Stream {
    public final Source source;
    public final Object extra;

    public SourceStream(Source source, Object extra) {
        this.source = source;
        this.extra = extra;
    }
}
