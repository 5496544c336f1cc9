/*
 * Watches a system setting on the main thread and lays out a navigation bar view again for each
 * registered bar object when the setting changes. Each change reads navigationbar_is_min, with 0
 * as the default. For every bar that has the navigation bar view, it hides the view or shows and
 * sizes it, then passes the current top padding and the computed right and bottom padding to
 * bar.h.
 */
package unnamed;

import android.app.Application;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class NavigationBarObserver extends ContentObserver {
    public Boolean navBarHidden = false;
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    public Application application;
    public ArrayList<com.gyf.immersionbar.a> observers;

    public NavigationBarObserver() {
        // The main-looper Handler makes onChange run on the main thread, where views may be
        // touched.
        super(new Handler(Looper.getMainLooper()));
    }

    @Override
    public void onChange(final boolean selfChange) {
        super.onChange(selfChange);
        if (this.application == null || this.application.getContentResolver() == null || this.observers == null || this.observers.isEmpty()) {
            return;
        }
        final int minimized = Settings.System.getInt(this.application.getContentResolver(), "navigationbar_is_min", DEFAULT_STATE);
        for (com.gyf.immersionbar.a bar : this.observers) {
            // the navigation bar is shown unless the system reports it as minimized
            final boolean navigationBarShown = minimized == 0;
            final View navigationBarView = bar.c.findViewById(ImmersionViewIds.NAVIGATION_BAR_VIEW);
            if (navigationBarView == null) {
                continue;
            }
            // A new BarConfig is built on every change, so placement and sizes are worked out
            // again each time.
            bar.i_2 = new BarConfig(bar.a);
            bar.d_2.getPaddingBottom();
            bar.d_2.getPaddingRight();
            int paddingBottom = 0;
            int paddingRight = 0;
            if (!navigationBarShown) {
                navigationBarView.setVisibility(View.GONE);
            } else {
                navigationBarView.setVisibility(View.VISIBLE);
                if (!com.gyf.immersionbar.a.a(bar.c.findViewById(android.R.id.content))) {
                    // bar.j and bar.k are filled from the config only while they are zero, so a
                    // nonzero value already set is kept.
                    if (bar.j == 0) {
                        bar.j = bar.i_2.navigationBarHeight;
                    }
                    if (bar.k == 0) {
                        bar.k = bar.i_2.navigationBarWidth;
                    }
                    final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) navigationBarView.getLayoutParams();
                    // With the bar at the bottom and bar.j at 126, the view gets gravity BOTTOM,
                    // height 126 and bottom padding 126, with right padding 0; a side bar instead
                    // gets gravity END and uses bar.k as its width and right padding.
                    if (bar.i_2.isNavigationAtBottom()) {
                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.height = bar.j;
                        paddingBottom = bar.j;
                    } else {
                        layoutParams.gravity = Gravity.END;
                        layoutParams.width = bar.k;
                        paddingRight = bar.k;
                    }
                    navigationBarView.setLayoutParams(layoutParams);
                }
            }
            // A hidden bar passes zero for both paddings, and so does a shown one where the
            // content-view check returns true.
            bar.h(bar.d_2.getPaddingTop(), paddingRight, paddingBottom);
        }
    }
}
