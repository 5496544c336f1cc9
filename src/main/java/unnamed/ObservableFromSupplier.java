/*
 * A Single that, on each subscription, gets a fresh initial value from the supplier. It wraps the
 * downstream observer, that value and the stored PairConsumer in an ObservableSubscriber, then
 * subscribes it to the source.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.Objects;

/**
 * Subscribes to the source with an observer seeded by the supplier's initial value.
 */
public final class ObservableFromSupplier extends Single {

    public final ObservableSource source;

    public final Supplier supplier;

    public final PairConsumer observer;


    public ObservableFromSupplier(ObservableSource source, Supplier supplier,
                                  PairConsumer observer) {
        this.source = source;
        this.supplier = supplier;
        this.observer = observer;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        Object init;
        try {
            // The supplier runs once per subscribe call, so each subscriber gets its own initial
            // value.
            init = this.supplier.get();
            Objects.requireNonNull(init, "The initialSupplier returned a null value");
        } catch (Throwable e) {
            // Fatal errors are rethrown. Any other failure, including the NullPointerException
            // from the null check, goes to the observer through onSubscribe then onError, and the
            // source is never subscribed.
            Exceptions.throwIfFatal(e);
            EmptyDisposable.error(e, observer);
            return;
        }

        ObservableSubscriber parent = new ObservableSubscriber(observer, init, this.observer);

        this.source.subscribe(parent);
    }
}
