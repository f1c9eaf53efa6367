/*
 * A marker interface with no members; SourceStream implements it.
 */
package streams;

public interface Stream {}
