package unnamed;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class EmptyCompletable extends StreamSource implements ValueProvider {

    public static final EmptyCompletable INSTANCE;

    @Override
    public final void subscribeActual(StreamObserver observer) {
        // Completes each observer immediately, without emitting any item.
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
