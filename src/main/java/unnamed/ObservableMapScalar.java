package unnamed;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap;

import java.util.Objects;

public final class ObservableMapScalar extends ObservableEmitter {
    public final Mapper mapper;
    public final Object value;

    public ObservableMapScalar(Mapper mapper, Object value) {
        this.value = value;
        this.mapper = mapper;
    }

    @Override // unnamed.ObservableEmitter
    public final void subscribeActual(RxObserver observer) {
        RxSource source;
        try {
            Object apply = this.mapper.apply(this.value);
            Objects.requireNonNull(apply, "The mapper returned a null ObservableSource");
            source = (RxSource) apply;
        } catch (Throwable error) {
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
            if (obj == null) {
                EmptyDisposable.complete(observer);
                return;
            }
            ObservableScalarXMap.ScalarDisposable disposable = new ObservableScalarXMap.ScalarDisposable(observer, obj);
            observer.onSubscribe(disposable);
            disposable.run();
        } else {
            ((ObservableEmitter) source).subscribe(observer);
        }
    }
}
