/*
 * Holds the desc text view and the logo image of activity_start as final fields. Passing 0 to the
 * ViewDataBinding constructor means no observable fields are tracked.
 */
package com.cydetia.model.start.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityStartBinding extends ViewDataBinding {
    public final TextView desc;
    public final ImageView logo;

    public ActivityStartBinding(Object bindingComponent, View root, TextView desc, ImageView logo) {
        super(bindingComponent, root, 0);
        this.desc = desc;
        this.logo = logo;
    }
}
