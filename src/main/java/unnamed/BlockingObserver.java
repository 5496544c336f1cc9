/*
 * Observer backed by a latch with count one: onError stores the throwable and then releases any
 * waiters, and onSubscribe disposes the new upstream at once if cancelled is already set.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.CountDownLatch;

public final class BlockingObserver extends CountDownLatch implements Observer, Supplier, Future {
    public Throwable error;
    public Disposable upstream;
    /**
     * Volatile, so a cancel flag set on another thread is seen by onSubscribe.
     */
    public volatile boolean cancelled;
    public Object value;

    public final void onError(Throwable throwable) {
        this.error = throwable;
        this.countDown();
    }

    public final void onSubscribe(Disposable disposable) {
        this.upstream = disposable;
        if (this.cancelled) {
            disposable.dispose();
        }
    }

    public BlockingObserver() {
        super(1);
    }
}
