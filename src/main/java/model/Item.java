/*
 * An empty class with no fields, constructors or methods declared.
 */
package model;

public class Item {}
