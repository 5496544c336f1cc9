/*
 * context and callback must be set before start is called. start assumes location permission is
 * already granted, since the lint warning is suppressed and no check is made.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

/**
 * Gets one location from the platform's LocationManager for the callback: the freshest last known
 * fix of any provider, else the next fix of the network or GPS provider.
 */
public final class LocationClient {
    public Context context;
    public LocationListener callback;

    @SuppressLint("MissingPermission")
    public void start() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        // Only enabled providers are scanned, and the newest fix by getTime wins regardless of
        // accuracy: a fix at time 2000 beats one at 1500.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best != null) {
            callback.onLocationChanged(best);
            return;
        }
        // Network is preferred when it is enabled, otherwise GPS is tried. If GPS is off too, a
        // toast asks the user to turn location on.
        String provider = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        if (manager.isProviderEnabled(provider)) {
            // The single update is delivered on the main looper, so callback runs on the UI
            // thread.
            manager.requestSingleUpdate(provider, callback, Looper.getMainLooper());
        } else {
            ToastUtils.show("请打开定位服务");
        }
    }
}
