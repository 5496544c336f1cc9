/*
 * Holds the module's raw resource id; the private constructor prevents instantiation.
 */
package com.cydetia.model.web;

public final class R$raw {
  public static final int lihua=2131689472;

  private R$raw() {}
}
