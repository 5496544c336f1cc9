/*
 * Sits between an upstream subscription and a downstream subscriber, invoking onNextConsumer,
 * onErrorConsumer, onCompleteAction and onAfterTerminate around each signal. Request and cancel
 * are relayed to upstream. When upstream is a FusedSubscription and fusion is agreed, items are
 * pulled through poll and the callbacks run there instead. The done flag makes termination happen
 * once: later items are dropped, later completions ignored and later errors sent to RxJavaPlugins.
 */
package unnamed;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Runs the given callbacks on each signal before passing it on downstream.
 */
public final class PeekingSubscriber implements DownstreamSubscriber, FusedSubscription {
    public final DownstreamSubscriber downstream;
    public final ConsumerCallback onNextConsumer;
    public final ConsumerCallback onErrorConsumer;
    public final TaskRunnable onCompleteAction;
    public final TaskRunnable onAfterTerminate;
    /**
     * Set once in onSubscribe; request and cancel expect it to be non-null.
     */
    public UpstreamSubscription upstream;
    /**
     * Non-null only when upstream supports fusion; poll, clear and isEmpty rely on it.
     */
    public FusedSubscription queueSubscription;
    public boolean done;
    /**
     * 0 when not fused; otherwise the mode upstream accepted in requestFusion.
     */
    public int fusionMode;

    @Override
    public final void onSubscribe(UpstreamSubscription subscription) {
        // validate rejects a second subscription by cancelling it, so upstream is only set once.
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            if (subscription instanceof FusedSubscription) {
                this.queueSubscription = (FusedSubscription) subscription;
            }

            ((PeekingSubscriber) this.downstream).onSubscribe(this);
        }
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void request(long n) {
        this.upstream.request(n);
    }

    /**
     * Fused path: takes the next item from upstream and runs the callbacks that onNext would. A
     * failing upstream poll goes to onErrorConsumer and is rethrown; if that consumer also throws,
     * both are combined in a CompositeException.
     */
    @Override
    public final Object poll() {
        try {
            ConsumerCallback onErrorConsumer = this.onErrorConsumer;
            Object v;
            try {
                v = this.queueSubscription.poll();
            } catch (Throwable pollError) {
                Exceptions.throwIfFatal(pollError);
                try {
                    onErrorConsumer.accept(pollError);
                } catch (Throwable callbackError) {
                    Exceptions.throwIfFatal(callbackError);
                    throw new CompositeException(pollError, callbackError);
                }
                Throwable terminated = ExceptionHelper.TERMINATED;
                if (pollError instanceof Exception) {
                    throw (Exception) pollError;
                }
                throw pollError;
            }
            TaskRunnable onAfterTerminate = this.onAfterTerminate;
            // onAfterTerminate runs after each non-null item, whether onNextConsumer succeeds or
            // throws.
            if (v != null) {
                try {
                    this.onNextConsumer.accept(v);
                } catch (Throwable nextError) {
                    try {
                        Exceptions.throwIfFatal(nextError);
                        try {
                            onErrorConsumer.accept(nextError);
                        } catch (Throwable callbackError) {
                            Exceptions.throwIfFatal(callbackError);
                            throw new CompositeException(nextError, callbackError);
                        }
                        Throwable terminated = ExceptionHelper.TERMINATED;
                        if (nextError instanceof Exception) {
                            throw (Exception) nextError;
                        }
                        throw nextError;
                    } finally {
                        onAfterTerminate.run();
                    }
                }
                onAfterTerminate.run();
            } else if (this.fusionMode == 1) {
                this.onCompleteAction.run();
                onAfterTerminate.run();
            }
            return v;
        } catch (Throwable undeclared) {
            // sneakyThrow throws by itself; the throw here only lets the compiler see that the
            // block ends.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void clear() {
        this.queueSubscription.clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.queueSubscription.isEmpty();
    }

    @Override
    public final boolean offer(Object v) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final int requestFusion(int mode) {
        FusedSubscription qs = this.queueSubscription;
        int m;
        // Fusion is refused with 0 when there is no fusable upstream or bit 4 of the requested
        // mode is set; otherwise upstream's answer is returned and recorded when non-zero.
        if (qs != null && (mode & 4) == 0) {
            m = qs.requestFusion(mode);
            if (m != 0) {
                this.fusionMode = m;
            }
        } else {
            m = 0;
        }

        return m;
    }

    @Override
    public final void onNext(Object t) {
        if (this.done) {
            return;
        }
        // When fused, downstream gets null as a signal to call poll, where onNextConsumer runs
        // instead.
        if (this.fusionMode != 0) {
            ((PeekingSubscriber) this.downstream).onNext(null);
            return;
        }

        // If onNextConsumer throws, upstream is cancelled and the error goes through onError, so
        // the item never reaches downstream.
        try {
            this.onNextConsumer.accept(t);
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            this.upstream.cancel();
            this.onError(error);
            return;
        }
        ((PeekingSubscriber) this.downstream).onNext(t);
    }

    /**
     * Same as onNext without the fusion branch, returning whether downstream accepted the item;
     * false after termination or when the consumer throws.
     */
    public final boolean tryOnNext(Object t) {
        if (this.done) {
            return false;
        }

        try {
            this.onNextConsumer.accept(t);
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            this.upstream.cancel();
            this.onError(error);
            return false;
        }
        return ((PeekingSubscriber) this.downstream).tryOnNext(t);
    }

    @Override
    public final void onError(Throwable t) {
        if (this.done) {
            RxJavaPlugins.onError(t);
            return;
        }
        this.done = true;
        // If onErrorConsumer throws, downstream receives a CompositeException of both errors
        // instead of the original one.
        boolean after = true;

        try {
            this.onErrorConsumer.accept(t);
        } catch (Throwable callbackError) {
            Exceptions.throwIfFatal(callbackError);
            CompositeException composite = new CompositeException(t, callbackError);
            ((PeekingSubscriber) this.downstream).onError(composite);
            after = false;
        }

        if (after) {
            ((PeekingSubscriber) this.downstream).onError(t);
        }

        // Downstream has already terminated, so an onAfterTerminate failure can only go to
        // RxJavaPlugins.
        try {
            this.onAfterTerminate.run();
        } catch (Throwable terminateError) {
            Exceptions.throwIfFatal(terminateError);
            RxJavaPlugins.onError(terminateError);
        }
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        // done is set only after onCompleteAction succeeds, so if it throws, onError still runs
        // and delivers that error downstream.
        try {
            this.onCompleteAction.run();
        } catch (Throwable completeError) {
            Exceptions.throwIfFatal(completeError);
            this.upstream.cancel();
            this.onError(completeError);
            return;
        }

        this.done = true;
        ((PeekingSubscriber) this.downstream).onComplete();

        try {
            this.onAfterTerminate.run();
        } catch (Throwable terminateError) {
            Exceptions.throwIfFatal(terminateError);
            RxJavaPlugins.onError(terminateError);
        }

    }

    public PeekingSubscriber(DownstreamSubscriber downstream, ConsumerCallback onNextConsumer, ConsumerCallback onErrorConsumer, TaskRunnable onCompleteAction, TaskRunnable onAfterTerminate) {
        this.downstream = downstream;
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
        this.onAfterTerminate = onAfterTerminate;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
