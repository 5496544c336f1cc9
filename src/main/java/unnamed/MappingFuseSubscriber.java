/*
 * Sits between an upstream source and a downstream StreamObserver. It passes each item through the
 * mapper and forwards at most one terminal signal. It also acts as a queue for downstream fusion.
 * If the upstream disposable is a FusableDisposableQueue, downstream can request a mode, and poll
 * then pulls from upstream's queue and maps each value on the way out. onSubscribe must run first,
 * because it sets upstream and queueSubscription, which the later methods use.
 */
package unnamed;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Objects;

public final class MappingFuseSubscriber implements StreamObserver, FusableDisposableQueue {
    public final StreamObserver downstream;
    public final MapperFunction mapper;
    public boolean done;
    public FusableDisposableQueue queueSubscription;
    public int sourceMode;
    public DisposableResource upstream;

    public MappingFuseSubscriber(StreamObserver downstream, MapperFunction mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    /**
     * Returns 0, meaning no fusion, when upstream gave no queue or the request has the 4 flag set.
     * Otherwise it asks upstream and keeps any nonzero answer in sourceMode, which makes onNext
     * stop mapping. Example: a request of 3 that upstream grants as 2 sets sourceMode to 2 and
     * returns 2.
     */
    public final int transitionFusion(int requestedMode) {
        FusableQueue queue = this.queueSubscription;
        if (queue == null || (requestedMode & 4) != 0) {
            return 0;
        }
        int requestFusion = queue.requestFusion(requestedMode);
        if (requestFusion != 0) {
            this.sourceMode = requestFusion;
        }
        return requestFusion;
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable th) {
        // A second terminal signal goes to RxJavaPlugins.onError instead, so downstream
        // sees at most one terminal event.
        if (this.done) {
            RxJavaPlugins.onError(th);
        } else {
            this.done = true;
            this.downstream.onError(th);
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (!this.done) {
            // Once fused, onNext carries no value and only forwards null. Downstream then gets the
            // mapped items through poll.
            if (this.sourceMode != 0) {
                this.downstream.onNext(null);
                return;
            }
            Object mapped;
            try {
                mapped = this.mapper.apply(obj);
                Objects.requireNonNull(mapped, "The mapper function returned a null value.");
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                this.upstream.dispose();
                onError(th);
                return;
            }
            this.downstream.onNext(mapped);
        }
    }

    @Override
    public final void onSubscribe(DisposableResource disposable) {
        // validate accepts the disposable only when upstream is not yet set. A second subscription
        // is rejected and nothing is forwarded for it.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            if (disposable instanceof FusableDisposableQueue) {
                this.queueSubscription = (FusableDisposableQueue) disposable;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final Object poll() {
        Object mapped;
        // The mapper runs on the polling thread, and its exceptions propagate to the caller. An
        // empty upstream queue gives null, meaning no item is ready.
        Object value = this.queueSubscription.poll();
        if (value != null) {
            mapped = this.mapper.apply(value);
            Objects.requireNonNull(mapped, "The mapper function returned a null value.");
        } else {
            mapped = null;
        }
        return mapped;
    }

    @Override
    public final void clear() {
        // clear, isEmpty and poll use queueSubscription, so they depend on upstream having offered
        // a fusable queue.
        this.queueSubscription.clear();
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final boolean isEmpty() {
        return this.queueSubscription.isEmpty();
    }

    @Override
    public final boolean offer(Object obj) {
        // Values arrive only from upstream, so offering into this queue directly is rejected.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final int requestFusion(int mode) {
        return transitionFusion(mode);
    }
}
