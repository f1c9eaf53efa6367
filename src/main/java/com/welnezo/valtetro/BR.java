/*
 * Binding resource ids; NAMES holds each name at its id's index.
 */
package com.welnezo.valtetro;

public class BR {
  public static final int _all = 0, model = 1, score = 2;
  static final String[] NAMES = {"_all", "model", "score"};
}
