/*
 * Empty class with no members or behavior.
 */
package dynamite;

public class DynamiteService {}
