/*
 * Observable that emits nothing and completes each subscriber at once; as a value provider it
 * yields null. INSTANCE is the single shared object.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class EmptyCompletable extends Observable implements ValueProvider {

    public static final EmptyCompletable INSTANCE;

    @Override
    public final void subscribeActual(Observer observer) {
        EmptyDisposable.complete(observer);
    }

    @Override
    public final Object get() {
        return null;
    }

    static {
        INSTANCE = new EmptyCompletable();
    }

}
