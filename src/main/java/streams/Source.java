/*
 * A marker interface with no members; SourceStream holds one.
 */
package streams;

public interface Source {}
