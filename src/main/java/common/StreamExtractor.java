/*
 * Empty marker interface shared by extractors such as SyncFrameExtractor.
 */
package common;

public interface StreamExtractor {}
