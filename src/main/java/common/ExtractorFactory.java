/*
 * Supplies an array of stream extractors on each call.
 */
package common;

public interface ExtractorFactory {
    StreamExtractor[] createExtractors();
}
