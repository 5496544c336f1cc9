/*
 * Base binding for the web activity layout, exposing its RelativeLayout container. The 0 passed to
 * ViewDataBinding means it tracks no observable fields.
 */
package com.cydetia.model.web.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBinding extends ViewDataBinding {
  public final RelativeLayout container;

  public ActivityWebBinding(Object _bindingComponent, View _root, RelativeLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
}
