/*
 * Called on each location update; each update is written into the page as JSON built by string
 * concatenation.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;

import com.cydetia.model.web.ui.title.WebTitleActivity;

/**
 * Hands the location to the title screen's page as appToLocation('{"longitude":..,"latitude":..}').
 */
public final class WebTitleLocationListener implements LocationListener {
    public final WebTitleActivity activity;

    public WebTitleLocationListener(WebTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Skips the call once the screen is finishing, when its page may be going away.
        if (!activity.isFinishing()) {
            activity.callJavascript("appToLocation", "{\"longitude\":" + location.getLongitude() + ",\"latitude\":" + location.getLatitude() + "}");
        }
    }
}
