/*
 * Holds the web module's drawable resource id; the private constructor prevents instantiation.
 */
package com.cydetia.model.web;

public final class R$drawable {
  public static final int ic_back=2131165286;

  private R$drawable() {}
}
