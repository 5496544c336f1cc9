/*
 * Switches both AppConfig flags together from the switch state, then reloads the web view.
 */
package unnamed;

import android.widget.CompoundButton;

import com.cydetia.model.web.ui.WebActivity;

/**
 * The debug switch: checked is the test environment, unchecked production; the page is loaded
 * again from the chosen site.
 */
public final class DebugToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final WebActivity activity;

    public DebugToggleListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        AppConfig.debug = checked;
        AppConfig.isProduction = !checked;
        // The flags change before loadUrl, so the reload happens with the new values in place.
        activity.webView.loadUrl(activity.getUrl());
    }
}
