/*
 * Runs Rx work on an Android Handler by posting each task as a message tagged with this worker.
 * The tag lets dispose drop every pending message of this worker at once, and the volatile
 * disposed flag is checked both before and after posting.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;

public final class HandlerWorker extends Scheduler.Worker {
    public final Handler handler;
    public final boolean async;
    public volatile boolean disposed;

    public HandlerWorker(final Handler handler, final boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public Disposable schedule(final Runnable runnable, final long delay, final TimeUnit timeUnit) {
        if (runnable == null) {
            throw new NullPointerException("run == null");
        }
        if (timeUnit == null) {
            throw new NullPointerException("unit == null");
        }
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        final ScheduledRunnable scheduledRunnable = new ScheduledRunnable(this.handler, runnable);
        final Message message = Message.obtain(this.handler, scheduledRunnable);
        message.obj = this;
        // The looper's synchronization barriers do not hold back asynchronous messages.
        if (this.async) {
            message.setAsynchronous(true);
        }
        // The delay is converted to milliseconds, so 2 seconds posts with a delay of 2000.
        this.handler.sendMessageDelayed(message, timeUnit.toMillis(delay));
        // A dispose that runs between the first check and the post would miss this message, so it
        // is removed here and an empty disposable is returned.
        if (this.disposed) {
            this.handler.removeCallbacks(scheduledRunnable);
            return EmptyDisposable.INSTANCE;
        }
        return scheduledRunnable;
    }

    @Override
    public void dispose() {
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
