/*
 * Layout resource ids that DataBinderMapperImpl uses as keys in its layout map; not instantiable.
 */
package com.cydetia.model.web;

public final class R$layout {
  public static final int activity_web=2131427363;

  public static final int activity_web_title=2131427364;

  public static final int dialog_file_choose=2131427382;

  private R$layout() {}
}
