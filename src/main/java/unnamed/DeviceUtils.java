/*
 * Static helpers that return the ICU time zone for UTC and register a GNSS status callback on a
 * given LocationManager.
 */
package unnamed;

import android.icu.util.TimeZone;
import android.location.GnssStatus;
import android.location.LocationManager;

//设备相关
public abstract class DeviceUtils {
    public static TimeZone utcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static void registerGnssCallback(LocationManager manager, GnssStatus.Callback callback) {
        manager.registerGnssStatusCallback(callback);
    }
}
