package unnamed;

import android.os.IBinder;

/**
 * Holds an IBinder and returns it unchanged from asBinder.
 */
public final class BinderWrapper implements BinderInterface {
    public final IBinder binder;

    public BinderWrapper(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
