/*
 * When an observer subscribes, maps a single stored value to an ObservableSource and forwards that
 * source's output to the observer. Mapper failures and null results reach the observer as onError.
 * A source that is a ValueGetter is read directly instead of being subscribed: it emits one value,
 * or completes empty when it yields null. The mapper runs again on every subscription.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap;

import java.util.Objects;

public final class ObservableMapScalar extends Observable {
    public final Function mapper;
    public final Object value;

    public ObservableMapScalar(Function mapper, Object value) {
        this.value = value;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        ObservableSource source;
        try {
            Object apply = this.mapper.apply(this.value);
            Objects.requireNonNull(apply, "The mapper returned a null ObservableSource");
            source = (ObservableSource) apply;
        } catch (Throwable error) {
            // Fatal errors such as VirtualMachineError are rethrown instead of being sent to
            // onError.
            Exceptions.throwIfFatal(error);
            EmptyDisposable.error(error, observer);
            return;
        }
        if (source instanceof ValueGetter) {
            Object obj;
            try {
                obj = ((ValueGetter) source).get();
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                EmptyDisposable.error(error, observer);
                return;
            }
            // A null from the ValueGetter means no value, so the observer only completes.
            if (obj == null) {
                EmptyDisposable.complete(observer);
                return;
            }
            // onSubscribe receives the disposable before run emits, so the observer can dispose
            // before the value arrives.
            ObservableScalarXMap.ScalarDisposable disposable = new ObservableScalarXMap.ScalarDisposable(observer, obj);
            observer.onSubscribe(disposable);
            disposable.run();
        } else {
            source.subscribe(observer);
        }
    }
}
