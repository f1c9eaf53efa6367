/*
 * Empty marker interface; it declares no members.
 */
package common;

public interface Receiver {}
