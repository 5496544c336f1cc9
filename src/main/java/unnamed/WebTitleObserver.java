/*
 * Reacts to observed changes for a WebTitleActivity, with the behavior chosen by eventType. Type 0
 * ignores the value and starts a location request once permission for coarse and fine location is
 * asked. Any other type passes the value, cast to String, to the page's appToUserInfo JavaScript
 * function.
 */
package unnamed;

import android.Manifest;

import androidx.lifecycle.Observer;

import com.cydetia.model.web.ui.title.WebTitleActivity;
import com.tbruyelle.rxpermissions3.RxPermissions;

public final class WebTitleObserver implements Observer {
    public final int eventType;
    public final WebTitleActivity activity;

    public WebTitleObserver(WebTitleActivity activity, int eventType) {
        this.eventType = eventType;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.eventType) {
            case 0:
                LocationClient locationClient = new LocationClient();
                WebTitleLocationListener listener = new WebTitleLocationListener(activity);
                // The client is given its context and callback before the permission request, so
                // the subscriber receives a client that is ready to use.
                locationClient.context = activity.getApplicationContext();
                locationClient.callback = listener;
                new RxPermissions(activity).request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new PickerOptionsProvider(locationClient, 2));
                return;
            default:
                // A value that is not a String fails here with ClassCastException.
                String userInfo = (String) value;
                activity.callJavascript("appToUserInfo", userInfo);
                return;
        }
    }
}
