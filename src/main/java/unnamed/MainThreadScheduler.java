/*
 * Holds one HandlerScheduler bound to the main Looper, created once when this class is first
 * initialized.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadScheduler {
    public static final HandlerScheduler mainThreadScheduler;

    static {
        Looper mainLooper = Looper.getMainLooper();
        RxScheduler scheduler = Schedulers.SCHEDULER;
        mainThreadScheduler = new HandlerScheduler(new Handler(mainLooper));
    }
}
