/*
 * Wraps another Copyable and passes status checks, cancel and delegate lookup straight through.
 * Only subscribe differs: the callback is wrapped in a DispatchTask together with this wrapper.
 * The executor is kept so that copies carry it along.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCall implements Copyable {
    public final Executor callbackExecutor;
    public final Copyable delegate;

    public ExecutorCall(Executor executor, Copyable delegate) {
        this.callbackExecutor = executor;
        this.delegate = delegate;
    }

    @Override // unnamed.Copyable
    public final ApiResponse getDelegate() {
        return this.delegate.getDelegate();
    }

    @Override // unnamed.Copyable
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override // unnamed.Copyable
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override // unnamed.Copyable
    public final Object clone() {
        return copy();
    }

    @Override // unnamed.Copyable
    public final Copyable copy() {
        // Copying duplicates the delegate but reuses the same executor; clone returns exactly this
        // copy.
        return new ExecutorCall(this.callbackExecutor, this.delegate.copy());
    }

    @Override // unnamed.Copyable
    public final void subscribe(Callback callback) {
        // The delegate never sees the raw callback, only a DispatchTask built with mode 2, this
        // wrapper and the callback.
        this.delegate.subscribe(new DispatchTask(2, this, callback));
    }
}
