/*
 * A ContentObserver whose callbacks are delivered through a Handler on the main looper. onChange
 * only forwards to the base class, and INITIAL_STATE is a constant zero.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

public final class MainThreadContentObserver extends ContentObserver {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    public MainThreadContentObserver() {
        super(new Handler(Looper.getMainLooper()));
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
    }
}
